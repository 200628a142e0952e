package com.example.ayun.workbee.di;

import android.content.Context;

import com.example.ayun.workbee.data.local.PreferenceStorage;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Context and storage are forwarded in that order to the module; the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class OkHttpClientProvider implements Factory {
  public static OkHttpClient provideOkHttpClient(AppModule module, Context context,
      PreferenceStorage preferenceStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, preferenceStorage));
  }
}
