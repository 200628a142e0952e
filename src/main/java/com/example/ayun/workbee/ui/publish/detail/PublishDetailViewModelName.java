/*
 * Holds the fully qualified PublishDetailViewModel class name that serves as its key.
 */
package com.example.ayun.workbee.ui.publish.detail;

public abstract class PublishDetailViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.publish.detail.PublishDetailViewModel";
  }
}
