/*
 * Returns a fixed string, the fully qualified LiveDataListViewModel class name, used as a key.
 */
package com.example.ayun.workbee.ui.user.agent.live;

public abstract class LiveDataListViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.live.LiveDataListViewModel";
  }
}
