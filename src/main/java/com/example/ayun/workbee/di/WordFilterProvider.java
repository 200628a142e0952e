package com.example.ayun.workbee.di;

import wordfilter.WordContext;
import wordfilter.WordFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes the WordContext as given and passes the result through Preconditions.checkNotNullFromProvides.
 */
public abstract class WordFilterProvider implements Factory {
  public static WordFilter provideWordFilter(WordFilterModule module, WordContext wordContext) {
    return Preconditions.checkNotNullFromProvides(module.provideWordFilter(wordContext));
  }
}
