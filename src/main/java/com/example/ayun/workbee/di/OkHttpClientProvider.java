package com.example.ayun.workbee.di;

import android.content.Context;

import com.example.ayun.workbee.data.local.PreferenceStorage;

import okhttp3.OkHttpClient;

/**
 * Context and storage are forwarded in that order to the module; the result of y4.d_2.d is cast to
 * OkHttpClient.
 */
public abstract class OkHttpClientProvider implements y4.e_2 {
  public static OkHttpClient provideOkHttpClient(AppModule module, Context context,
      PreferenceStorage preferenceStorage) {
    return (OkHttpClient) y4.d_2.d(module.provideOkHttpClient(context, preferenceStorage));
  }
}
