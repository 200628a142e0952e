package com.example.ayun.workbee.ui;

import y4.d_2;
import y4.e_2;

/**
 * Supplies the class name given by {@link SplashViewModelClassName#getClassName()}.
 */
public abstract class SplashViewModelKey implements e_2 {
  public static String resolveClassName() {
    // Returns the string from SplashViewModelClassName, cast back to String.
    return (String) d_2.d(SplashViewModelClassName.getClassName());
  }
}
