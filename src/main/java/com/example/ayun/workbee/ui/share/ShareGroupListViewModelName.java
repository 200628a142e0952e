/*
 * Supplies the ShareGroupListViewModel class name, which ShareGroupListViewModelKey returns as its
 * key.
 */
package com.example.ayun.workbee.ui.share;

public abstract class ShareGroupListViewModelName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.share.ShareGroupListViewModel";
  }
}
