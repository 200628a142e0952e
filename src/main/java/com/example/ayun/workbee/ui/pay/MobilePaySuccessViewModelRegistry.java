package com.example.ayun.workbee.ui.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The string comes from MobilePaySuccessViewModelKey via Preconditions.checkNotNullFromProvides; keep the two classes
 * consistent.
 */
public abstract class MobilePaySuccessViewModelRegistry implements Factory {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(MobilePaySuccessViewModelKey.getClassName());
  }
}
