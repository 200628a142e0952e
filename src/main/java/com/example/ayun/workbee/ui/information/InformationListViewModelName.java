/*
 * Returns the fully qualified class name of InformationListViewModel as a fixed string.
 */
package com.example.ayun.workbee.ui.information;

public abstract class InformationListViewModelName {
    
    public static String getInformationListViewModelName() {
      return "com.example.ayun.workbee.ui.information.InformationListViewModel";
  }
}
