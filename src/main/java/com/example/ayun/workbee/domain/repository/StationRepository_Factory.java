/*
 * Produces StationRepository objects for Dagger from an ApiService provider and a
 * PreferenceStorage provider. The constructor only stores both; get() resolves them in that order
 * and passes them to newInstance, which calls the constructor with matching parameters.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class StationRepository_Factory implements Factory<StationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public StationRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static StationRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new StationRepository_Factory(apiServiceProvider, storageProvider);
  }

  public static StationRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new StationRepository(apiService, storage);
  }

  @Override
  public StationRepository get() {
    // Each call constructs a new StationRepository from freshly resolved provider values.
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }
}
