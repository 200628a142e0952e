/*
 * Supplies the blacklist view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.agent.black;

/**
 * Returns a fixed string, the fully qualified BlackListViewModel class name.
 */
public abstract class BlackListViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.black.BlackListViewModel";
  }
}
