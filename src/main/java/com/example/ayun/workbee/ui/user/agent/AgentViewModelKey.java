package com.example.ayun.workbee.ui.user.agent;

import y4.Factory;
import y4.Preconditions;

public abstract class AgentViewModelKey implements Factory {
  /**
   * The key is the class name string from AgentViewModelName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AgentViewModelName.getViewModelName());
  }
}
