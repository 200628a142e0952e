package com.example.ayun.workbee.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes the module's download client through Preconditions.checkNotNullFromProvides and casts the result to OkHttpClient.
 */
public abstract class DownloadOkHttpClientProvider implements Factory {
  public static OkHttpClient provideDownloadOkHttpClient(AppModule module) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(module.provideDownloadOkHttpClient());
  }
}
