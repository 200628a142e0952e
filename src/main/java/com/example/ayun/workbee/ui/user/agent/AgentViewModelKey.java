/*
 * Supplies the agent view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.agent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AgentViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AgentViewModelName.getViewModelName());
  }
}
