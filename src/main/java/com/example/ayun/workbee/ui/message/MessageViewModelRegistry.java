package com.example.ayun.workbee.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The string is taken from MessageViewModelKey via Preconditions.checkNotNullFromProvides, so the key class is its only source.
 */
public abstract class MessageViewModelRegistry implements Factory {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(MessageViewModelKey.getClassName());
  }
}
