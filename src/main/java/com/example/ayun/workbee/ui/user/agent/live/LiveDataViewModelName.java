/*
 * Returns a fixed string, the fully qualified LiveDataViewModel class name.
 */
package com.example.ayun.workbee.ui.user.agent.live;

public abstract class LiveDataViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModel";
  }
}
