package com.example.ayun.workbee.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The string comes from MessageChildViewModelKey and is passed through Preconditions.checkNotNullFromProvides; keep the two in
 * step.
 */
public abstract class MessageChildViewModelRegistry implements Factory {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(MessageChildViewModelKey.getClassName());
  }
}
