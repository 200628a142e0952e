package com.example.ayun.workbee.ui;

import y4.d_2;
import y4.e_2;

/**
 * Supplies the class name given by {@link AppViewModelClassName#getClassName()}.
 */
public abstract class AppViewModelKey implements e_2 {
  /**
   * Returns the string from AppViewModelClassName, cast back to String.
   */
  public static String resolveClassName() {
    return (String) d_2.d(AppViewModelClassName.getClassName());
  }
}
