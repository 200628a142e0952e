package com.example.ayun.workbee.ui.home;

/** The name of the ViewModel. */
public abstract class HomeViewModelName {
  /** Gets the name of the associated ViewModel. */
  public static String viewModelName() {
    // The fully qualified class name; HomeViewModelKey.key() returns this exact string.
    return "com.example.ayun.workbee.ui.home.HomeViewModel";
  }

}
