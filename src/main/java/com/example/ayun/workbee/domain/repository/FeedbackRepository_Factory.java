package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds FeedbackRepository from an ApiService. create wraps the provider without calling it, get
 * queries it on each call, and newInstance accepts a ready service.
 */
public final class FeedbackRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  public FeedbackRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The cast on the raw provider result throws ClassCastException if the provider yields
    // something other than ApiService.
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider apiServiceProvider) {
    return new FeedbackRepository_Factory(apiServiceProvider);
  }

  public static FeedbackRepository newInstance(ApiService apiService) {
    return new FeedbackRepository(apiService);
  }
}
