/*
 * Exposes the module's download OkHttpClient as a static call for the injection graph. A null
 * result from the module raises NullPointerException instead of being returned.
 */
package com.example.ayun.workbee.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes the module's download client through Preconditions.checkNotNullFromProvides.
 */
public abstract class DownloadOkHttpClientProvider implements Factory {
  public static OkHttpClient provideDownloadOkHttpClient(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDownloadOkHttpClient());
  }
}
