package com.example.ayun.workbee.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The string comes from MessageDetailViewModelKey and goes through Preconditions.checkNotNullFromProvides; renaming one requires
 * updating the other.
 */
public abstract class MessageDetailViewModelRegistry implements Factory {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(MessageDetailViewModelKey.getClassName());
  }
}
