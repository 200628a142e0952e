/*
 * Creates PushRepository objects for Dagger by combining a Context, a PreferenceStorage and an
 * ApiService. The three providers are held unresolved until get(), which obtains one value from
 * each and forwards them to newInstance. create builds a factory around given providers, while
 * newInstance serves callers that already hold the three values.
 */
package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PushRepository_Factory(Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PushRepository_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PushRepository_Factory(contextProvider, preferenceStorageProvider, apiServiceProvider);
  }

  public static PushRepository newInstance(Context context, PreferenceStorage preferenceStorage,
      ApiService apiService) {
    return new PushRepository(context, preferenceStorage, apiService);
  }

  @Override
  public PushRepository get() {
    // Providers are read left to right on each call, and a fresh repository is built every time;
    // whether the three dependencies are shared depends on how each provider is scoped.
    return newInstance(contextProvider.get(), preferenceStorageProvider.get(), apiServiceProvider.get());
  }
}
