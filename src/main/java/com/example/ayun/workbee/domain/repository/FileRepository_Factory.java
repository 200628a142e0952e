package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds FileRepository from an ApiService and a PreferenceStorage held behind providers. create
 * only stores the providers, get fetches from both on every call, and newInstance skips them when
 * the caller already has the objects.
 */
public final class FileRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private final Provider preferenceStorageProvider;

  public FileRepository_Factory(Provider apiServiceProvider,
      Provider preferenceStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public FileRepository get() {
    // The arguments must follow the constructor order, service before storage. Each raw provider
    // result is cast, so a mismatched provider fails with ClassCastException here.
    return newInstance((ApiService) apiServiceProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static FileRepository_Factory create(Provider apiServiceProvider,
      Provider preferenceStorageProvider) {
    return new FileRepository_Factory(apiServiceProvider, preferenceStorageProvider);
  }

  public static FileRepository newInstance(ApiService apiService,
      PreferenceStorage preferenceStorage) {
    return new FileRepository(apiService, preferenceStorage);
  }
}
