/*
 * Builds RecommendRepository objects for Dagger from an ApiService and a SharedPreferenceStorage.
 * Unlike the other repository factories here that ask for PreferenceStorage, this one requires the
 * concrete SharedPreferenceStorage type, so the graph must be able to supply that exact type.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.SharedPreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class RecommendRepository_Factory implements Factory<RecommendRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferenceStorage> storageProvider;

  public RecommendRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static RecommendRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferenceStorage> storageProvider) {
    return new RecommendRepository_Factory(apiServiceProvider, storageProvider);
  }

  public static RecommendRepository newInstance(ApiService apiService,
      SharedPreferenceStorage storage) {
    return new RecommendRepository(apiService, storage);
  }

  @Override
  public RecommendRepository get() {
    // Both providers are resolved on each call and their values passed straight to the constructor
    // through newInstance.
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }
}
