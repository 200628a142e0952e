package com.example.ayun.workbee.di;

import android.content.Context;

import com.example.ayun.workbee.data.local.PreferenceStorage;

/**
 * Forwards the context to providePreference and casts the y4.d_2.d result to PreferenceStorage.
 */
public abstract class PreferenceStorageProvider implements y4.e_2 {
  public static PreferenceStorage providePreferenceStorage(AppModule module, Context context) {
    return (PreferenceStorage) y4.d_2.d(module.providePreference(context));
  }
}
