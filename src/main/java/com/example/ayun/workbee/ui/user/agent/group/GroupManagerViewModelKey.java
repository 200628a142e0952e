/*
 * Supplies the group manager view model name as a key, and Preconditions throws if that name is
 * null.
 */
package com.example.ayun.workbee.ui.user.agent.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GroupManagerViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(GroupManagerViewModelName.getViewModelName());
  }
}
