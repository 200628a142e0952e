package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import y4.e_2;

/**
 * Each get builds a new GroupRepository; both providers are read on every call, api first.
 */
public final class GroupRepository_Factory implements e_2 {
  private final a_2 apiServiceProvider;

  private final a_2 preferenceStorageProvider;

  public GroupRepository_Factory(a_2 apiServiceProvider,
      a_2 preferenceStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public GroupRepository get() {
    // A provider yielding the wrong type fails here with ClassCastException rather than when the
    // factory is created.
    return newInstance((ApiService) apiServiceProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static GroupRepository_Factory create(a_2 apiServiceProvider,
      a_2 preferenceStorageProvider) {
    return new GroupRepository_Factory(apiServiceProvider, preferenceStorageProvider);
  }

  public static GroupRepository newInstance(ApiService apiService,
      PreferenceStorage preferenceStorage) {
    return new GroupRepository(apiService, preferenceStorage);
  }
}
