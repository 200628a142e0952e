package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.remote.ApiService;

import y4.e_2;

/**
 * Each get builds a new IncomeRepository; the provider is read on every call.
 */
public final class IncomeRepository_Factory implements e_2 {
  private final a_2 apiServiceProvider;

  public IncomeRepository_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IncomeRepository get() {
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static IncomeRepository_Factory create(a_2 apiServiceProvider) {
    return new IncomeRepository_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider, for callers that already hold an ApiService.
   */
  public static IncomeRepository newInstance(ApiService apiService) {
    return new IncomeRepository(apiService);
  }
}
