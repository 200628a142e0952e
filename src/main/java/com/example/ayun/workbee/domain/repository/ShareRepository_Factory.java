/*
 * Supplies ShareRepository objects to Dagger by resolving a stored ApiService provider in get()
 * and passing the result to newInstance, which calls the constructor.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class ShareRepository_Factory implements Factory<ShareRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ShareRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ShareRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ShareRepository_Factory(apiServiceProvider);
  }

  /**
   * Takes a ready ApiService, letting callers build a repository without any provider.
   */
  public static ShareRepository newInstance(ApiService apiService) {
    return new ShareRepository(apiService);
  }

  @Override
  public ShareRepository get() {
    return newInstance(apiServiceProvider.get());
  }
}
