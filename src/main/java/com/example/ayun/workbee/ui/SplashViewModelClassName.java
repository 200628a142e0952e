package com.example.ayun.workbee.ui;

/**
 * Class containing the string name of the SplashViewModel class.
 */
public abstract class SplashViewModelClassName {
  public static String getClassName() {
    // Must equal SplashViewModel's fully qualified name; moving or renaming that class needs this
    // string changed too.
    return "com.example.ayun.workbee.ui.SplashViewModel" ;
  }
}
