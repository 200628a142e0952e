/*
 * Returns the fully qualified class name of PublishListViewModel as a fixed string.
 */
package com.example.ayun.workbee.ui.home.viewmodel;

public abstract class PublishListViewModelName {
    
    public static String getPublishListViewModelName() {
      return "com.example.ayun.workbee.ui.home.viewmodel.PublishListViewModel";
  }
}
