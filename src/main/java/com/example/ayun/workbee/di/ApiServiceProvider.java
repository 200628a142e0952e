package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.ApiService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds ApiService through the module's Retrofit method with the given client, checked by
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class ApiServiceProvider implements Factory {
  public static ApiService provideApiService(AppModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitService(okHttpClient));
  }
}
