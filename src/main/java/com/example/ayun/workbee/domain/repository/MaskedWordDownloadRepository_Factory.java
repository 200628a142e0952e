package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.DownloadService;

import dagger.internal.Factory;

/**
 * Builds MaskedWordDownloadRepository from a Context and a DownloadService held behind providers.
 * create stores both without resolving them, get queries both on each call, and newInstance builds
 * from ready objects.
 */
public final class MaskedWordDownloadRepository_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider downloadServiceProvider;

  public MaskedWordDownloadRepository_Factory(Provider contextProvider,
      Provider downloadServiceProvider) {
    this.contextProvider = contextProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public MaskedWordDownloadRepository get() {
    // The Context is passed first and the DownloadService second, matching the constructor. A
    // provider of the wrong type fails at its cast with ClassCastException.
    return newInstance((Context) contextProvider.get(), (DownloadService) downloadServiceProvider.get());
  }

  public static MaskedWordDownloadRepository_Factory create(Provider contextProvider,
      Provider downloadServiceProvider) {
    return new MaskedWordDownloadRepository_Factory(contextProvider, downloadServiceProvider);
  }

  public static MaskedWordDownloadRepository newInstance(Context context,
      DownloadService downloadService) {
    return new MaskedWordDownloadRepository(context, downloadService);
  }
}
