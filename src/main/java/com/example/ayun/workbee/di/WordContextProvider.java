/*
 * Static entry that builds the WordContext from WordFilterModule and the given Context. It fails
 * with NullPointerException if the module returns null.
 */
package com.example.ayun.workbee.di;

import android.content.Context;

import wordfilter.WordContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Uses WordFilterModule, not AppModule; the result goes through Preconditions.checkNotNullFromProvides.
 */
public abstract class WordContextProvider implements Factory {
  public static WordContext provideWordContext(WordFilterModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideWordContext(context));
  }
}
