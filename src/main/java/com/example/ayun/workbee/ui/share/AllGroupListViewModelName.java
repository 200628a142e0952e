/*
 * Supplies the AllGroupListViewModel class name, which AllGroupListViewModelKey returns as its
 * key.
 */
package com.example.ayun.workbee.ui.share;

public abstract class AllGroupListViewModelName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.share.AllGroupListViewModel";
  }
}
