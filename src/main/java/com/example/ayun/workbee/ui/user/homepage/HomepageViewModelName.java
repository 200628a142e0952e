/*
 * Returns the fully qualified HomepageViewModel class name, which HomepageViewModelKey reads.
 */
package com.example.ayun.workbee.ui.user.homepage;

public abstract class HomepageViewModelName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.user.homepage.HomepageViewModel";
  }
}
