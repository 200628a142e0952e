/*
 * Returns a fixed string, the fully qualified VerifiedViewModel class name.
 */
package com.example.ayun.workbee.ui.user.certification;

public abstract class VerifiedViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.certification.VerifiedViewModel";
  }
}
