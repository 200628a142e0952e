package com.example.ayun.workbee.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the class name given by {@link SplashViewModelClassName#getClassName()}.
 */
public abstract class SplashViewModelKey implements Factory {
  public static String resolveClassName() {
    // Returns the string from SplashViewModelClassName, cast back to String.
    return (String) Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
  }
}
