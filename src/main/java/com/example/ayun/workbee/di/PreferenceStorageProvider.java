package com.example.ayun.workbee.di;

import android.content.Context;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Forwards the context to providePreference and passes the result through Preconditions.checkNotNullFromProvides.
 */
public abstract class PreferenceStorageProvider implements Factory {
  public static PreferenceStorage providePreferenceStorage(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreference(context));
  }
}
