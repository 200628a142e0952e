package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds LoginRepository from a Context, an ApiService and a PreferenceStorage, each behind a
 * provider. create keeps the providers unresolved until get, which queries all three on every
 * call. newInstance takes ready objects and bypasses the providers.
 */
public final class LoginRepository_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider apiServiceProvider;

  private final Provider preferenceStorageProvider;

  public LoginRepository_Factory(Provider contextProvider,
      Provider apiServiceProvider,
      Provider preferenceStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LoginRepository get() {
    // The order is context, then service, then storage, matching the constructor. Since the
    // providers are raw, mixing two of them up compiles but fails at these casts with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (ApiService) apiServiceProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static LoginRepository_Factory create(Provider contextProvider,
      Provider apiServiceProvider,
      Provider preferenceStorageProvider) {
    return new LoginRepository_Factory(contextProvider, apiServiceProvider, preferenceStorageProvider);
  }

  public static LoginRepository newInstance(Context context, ApiService apiService,
      PreferenceStorage preferenceStorage) {
    return new LoginRepository(context, apiService, preferenceStorage);
  }
}
