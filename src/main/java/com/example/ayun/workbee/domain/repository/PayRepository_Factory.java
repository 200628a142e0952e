/*
 * Supplies PayRepository instances to Dagger: create wraps an ApiService provider, and each get()
 * pulls an ApiService from it and hands it to newInstance, which calls the constructor.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class PayRepository_Factory implements Factory<PayRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PayRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PayRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PayRepository_Factory(apiServiceProvider);
  }

  public static PayRepository newInstance(ApiService apiService) {
    return new PayRepository(apiService);
  }

  @Override
  public PayRepository get() {
    // The provider is read on each call rather than at construction, so its scoping decides
    // whether the ApiService is shared.
    return newInstance(apiServiceProvider.get());
  }
}
