package com.example.ayun.workbee.ui.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The string is taken from PayViewModelKey through Preconditions.checkNotNullFromProvides, so the key class is the single place
 * to change it.
 */
public abstract class PayViewModelRegistry implements Factory {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(PayViewModelKey.getClassName());
  }
}
