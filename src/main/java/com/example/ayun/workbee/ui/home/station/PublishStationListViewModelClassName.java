/*
 * Supplies the fully qualified publish station list ViewModel class name as a plain string.
 */
package com.example.ayun.workbee.ui.home.station;

public abstract class PublishStationListViewModelClassName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.home.station.PublishStationListViewModel";
  }
}
