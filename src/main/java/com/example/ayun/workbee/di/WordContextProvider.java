package com.example.ayun.workbee.di;

import android.content.Context;

import wordfilter.WordContext;

/**
 * Uses WordFilterModule, not AppModule; the y4.d_2.d result is cast to WordContext.
 */
public abstract class WordContextProvider implements y4.e_2 {
  public static WordContext provideWordContext(WordFilterModule module, Context context) {
    return (WordContext) y4.d_2.d(module.provideWordContext(context));
  }
}
