/*
 * Returns a fixed string, the fully qualified VeteranVerifiedViewModel class name, used as a key.
 */
package com.example.ayun.workbee.ui.user.certification;

public abstract class VeteranVerifiedViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.certification.VeteranVerifiedViewModel";
  }
}
