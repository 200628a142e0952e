/*
 * Creates UserRepository objects for Dagger by combining an ApiService and a PreferenceStorage.
 * Both providers are held unresolved and read only when get() runs. newInstance then passes the
 * values to the repository constructor in the same order.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public UserRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static UserRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new UserRepository_Factory(apiServiceProvider, storageProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static UserRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new UserRepository(apiService, storage);
  }

  @Override
  public UserRepository get() {
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }
}
