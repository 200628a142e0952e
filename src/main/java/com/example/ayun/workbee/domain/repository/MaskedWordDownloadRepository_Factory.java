package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import c5.a_2;

import com.example.ayun.workbee.data.remote.DownloadService;

import y4.e_2;

/**
 * Each get builds a new MaskedWordDownloadRepository; the context provider is read before the
 * download service provider.
 */
public final class MaskedWordDownloadRepository_Factory implements e_2 {
  private final a_2 contextProvider;

  private final a_2 downloadServiceProvider;

  public MaskedWordDownloadRepository_Factory(a_2 contextProvider,
      a_2 downloadServiceProvider) {
    this.contextProvider = contextProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public MaskedWordDownloadRepository get() {
    // A provider yielding the wrong type fails here with ClassCastException, not in create.
    return newInstance((Context) contextProvider.get(), (DownloadService) downloadServiceProvider.get());
  }

  public static MaskedWordDownloadRepository_Factory create(a_2 contextProvider,
      a_2 downloadServiceProvider) {
    return new MaskedWordDownloadRepository_Factory(contextProvider, downloadServiceProvider);
  }

  public static MaskedWordDownloadRepository newInstance(Context context,
      DownloadService downloadService) {
    return new MaskedWordDownloadRepository(context, downloadService);
  }
}
