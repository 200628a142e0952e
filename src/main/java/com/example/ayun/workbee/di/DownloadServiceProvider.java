package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.DownloadService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the client to the module's download service method and casts the Preconditions.checkNotNullFromProvides result to
 * DownloadService.
 */
public abstract class DownloadServiceProvider implements Factory {
  public static DownloadService providedDownloadService(AppModule module,
      OkHttpClient okHttpClient) {
    return (DownloadService) Preconditions.checkNotNullFromProvides(module.providedDownloadService(okHttpClient));
  }
}
