package com.example.ayun.workbee.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the class name given by {@link SplashViewModelClassName#getClassName()}.
 */
public abstract class SplashViewModelKey implements Factory {
  public static String resolveClassName() {
    // Returns the string from SplashViewModelClassName, checked by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
  }
}
