/*
 * Hands ServiceRepository instances to Dagger: the constructor stores an ApiService provider, and
 * get() resolves it and calls newInstance, which constructs the repository.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ServiceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static entry point that wiring code uses to obtain this factory for a given provider.
   */
  public static ServiceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ServiceRepository_Factory(apiServiceProvider);
  }

  public static ServiceRepository newInstance(ApiService apiService) {
    return new ServiceRepository(apiService);
  }

  @Override
  public ServiceRepository get() {
    return newInstance(apiServiceProvider.get());
  }
}
