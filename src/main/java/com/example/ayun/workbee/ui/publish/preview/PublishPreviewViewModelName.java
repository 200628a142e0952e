/*
 * Holds the fully qualified PublishPreviewViewModel class name that serves as its key.
 */
package com.example.ayun.workbee.ui.publish.preview;

public abstract class PublishPreviewViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.publish.preview.PublishPreviewViewModel";
  }
}
