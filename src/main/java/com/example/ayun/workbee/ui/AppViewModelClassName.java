package com.example.ayun.workbee.ui;

/**
 * Class containing the string name of the AppViewModel class.
 */
public abstract class AppViewModelClassName {
  /**
   * Must equal AppViewModel's fully qualified name; moving or renaming that class needs this
   * string changed too.
   */
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.AppViewModel" ;
  }
}
