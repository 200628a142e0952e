/*
 * Returns the fully qualified class name of InformationViewModel as a fixed string.
 */
package com.example.ayun.workbee.ui.information;

public abstract class InformationViewModelName {
    
    public static String getInformationViewModelName() {
      return "com.example.ayun.workbee.ui.information.InformationViewModel";
  }
}
