package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.ApiService;

import okhttp3.OkHttpClient;

/**
 * Builds ApiService through the module's Retrofit method with the given client, cast after
 * y4.d_2.d.
 */
public abstract class ApiServiceProvider implements y4.e_2 {
  public static ApiService provideApiService(AppModule module, OkHttpClient okHttpClient) {
    return (ApiService) y4.d_2.d(module.provideRetrofitService(okHttpClient));
  }
}
