/*
 * Returns a fixed string, the fully qualified AgentViewModel class name.
 */
package com.example.ayun.workbee.ui.user.agent;

public abstract class AgentViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.AgentViewModel";
  }
}
