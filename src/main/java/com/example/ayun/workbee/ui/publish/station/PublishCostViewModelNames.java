/*
 * Holds the fully qualified view model class name as a fixed string.
 */
package com.example.ayun.workbee.ui.publish.station;

public abstract class PublishCostViewModelNames {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.publish.station.PublishCostViewModel";
  }
}
