package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds IncomeRepository from an ApiService. create only stores the provider, get asks it on
 * every call, and newInstance bypasses it.
 */
public final class IncomeRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  public IncomeRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IncomeRepository get() {
    // A provider yielding anything but ApiService fails at this cast with ClassCastException.
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static IncomeRepository_Factory create(Provider apiServiceProvider) {
    return new IncomeRepository_Factory(apiServiceProvider);
  }

  public static IncomeRepository newInstance(ApiService apiService) {
    return new IncomeRepository(apiService);
  }
}
