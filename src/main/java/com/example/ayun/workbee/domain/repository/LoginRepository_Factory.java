package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import c5.a_2;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import y4.e_2;

/**
 * Each get builds a new LoginRepository from the current values of three providers, read in
 * context, api, storage order.
 */
public final class LoginRepository_Factory implements e_2 {
  private final a_2 contextProvider;

  private final a_2 apiServiceProvider;

  private final a_2 preferenceStorageProvider;

  public LoginRepository_Factory(a_2 contextProvider,
      a_2 apiServiceProvider,
      a_2 preferenceStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LoginRepository get() {
    // A provider yielding the wrong type fails here with ClassCastException, not in create.
    return newInstance((Context) contextProvider.get(), (ApiService) apiServiceProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Provider order must match the constructor: context, api service, then storage.
   */
  public static LoginRepository_Factory create(a_2 contextProvider,
      a_2 apiServiceProvider,
      a_2 preferenceStorageProvider) {
    return new LoginRepository_Factory(contextProvider, apiServiceProvider, preferenceStorageProvider);
  }

  public static LoginRepository newInstance(Context context, ApiService apiService,
      PreferenceStorage preferenceStorage) {
    return new LoginRepository(context, apiService, preferenceStorage);
  }
}
