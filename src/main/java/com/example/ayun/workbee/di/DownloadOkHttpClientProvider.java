package com.example.ayun.workbee.di;

import okhttp3.OkHttpClient;

/**
 * Passes the module's download client through y4.d_2.d and casts the result to OkHttpClient.
 */
public abstract class DownloadOkHttpClientProvider implements y4.e_2 {
  public static OkHttpClient provideDownloadOkHttpClient(AppModule module) {
    return (OkHttpClient) y4.d_2.d(module.provideDownloadOkHttpClient());
  }
}
