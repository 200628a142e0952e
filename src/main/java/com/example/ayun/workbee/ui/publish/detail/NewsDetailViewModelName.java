/*
 * Holds the fully qualified NewsDetailViewModel class name used as its key.
 */
package com.example.ayun.workbee.ui.publish.detail;

public abstract class NewsDetailViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.publish.detail.NewsDetailViewModel";
  }
}
