package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds ConfigRepository from an ApiService and a PreferenceStorage, each held behind a provider.
 * create stores both providers without calling them, and nothing is built until get. newInstance
 * takes ready objects and bypasses the providers.
 */
public final class ConfigRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private final Provider storageProvider;

  public ConfigRepository_Factory(Provider apiServiceProvider,
      Provider storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConfigRepository get() {
    // Both providers are queried on every call, API service first, and their results are cast from
    // raw Provider values. A provider of the wrong type fails with ClassCastException.
    return newInstance((ApiService) apiServiceProvider.get(), (PreferenceStorage) storageProvider.get());
  }

  public static ConfigRepository_Factory create(Provider apiServiceProvider,
      Provider storageProvider) {
    return new ConfigRepository_Factory(apiServiceProvider, storageProvider);
  }

  public static ConfigRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new ConfigRepository(apiService, storage);
  }
}
