/*
 * Returns a fixed string, the fully qualified GroupManagerViewModel class name, used as a key.
 */
package com.example.ayun.workbee.ui.user.agent.group;

public abstract class GroupManagerViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.group.GroupManagerViewModel";
  }
}
