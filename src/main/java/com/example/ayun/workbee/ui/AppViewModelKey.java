package com.example.ayun.workbee.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the class name given by {@link AppViewModelClassName#getClassName()}.
 */
public abstract class AppViewModelKey implements Factory {
  /**
   * Returns the string from AppViewModelClassName, checked by Preconditions.checkNotNullFromProvides.
   */
  public static String resolveClassName() {
    return Preconditions.checkNotNullFromProvides(AppViewModelClassName.getClassName());
  }
}
