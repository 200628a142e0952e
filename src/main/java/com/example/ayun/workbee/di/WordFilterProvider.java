package com.example.ayun.workbee.di;

import wordfilter.WordContext;
import wordfilter.WordFilter;

/**
 * Takes the WordContext as given and casts the y4.d_2.d result to WordFilter.
 */
public abstract class WordFilterProvider implements y4.e_2 {
  public static WordFilter provideWordFilter(WordFilterModule module, WordContext wordContext) {
    return (WordFilter) y4.d_2.d(module.provideWordFilter(wordContext));
  }
}
