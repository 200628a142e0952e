/*
 * Holds the fully qualified JobDetailViewModel class name used as its key.
 */
package com.example.ayun.workbee.ui.publish.detail;

public abstract class JobDetailViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.publish.detail.JobDetailViewModel";
  }
}
