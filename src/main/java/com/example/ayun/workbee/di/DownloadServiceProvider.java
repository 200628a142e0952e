package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.DownloadService;

import okhttp3.OkHttpClient;

/**
 * Hands the client to the module's download service method and casts the y4.d_2.d result to
 * DownloadService.
 */
public abstract class DownloadServiceProvider implements y4.e_2 {
  public static DownloadService providedDownloadService(AppModule module,
      OkHttpClient okHttpClient) {
    return (DownloadService) y4.d_2.d(module.providedDownloadService(okHttpClient));
  }
}
