package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.DownloadService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the client to the module's download service method and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class DownloadServiceProvider implements Factory {
  public static DownloadService providedDownloadService(AppModule module,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.providedDownloadService(okHttpClient));
  }
}
