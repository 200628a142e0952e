/*
 * Returns a fixed string, the fully qualified EnterpriseViewModel class name, used as a key.
 */
package com.example.ayun.workbee.ui.user.certification;

public abstract class EnterpriseViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.certification.EnterpriseViewModel";
  }
}
