package com.example.ayun.workbee.ui.user.agent.black;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BlackListViewModelKey implements Factory {
  /**
   * The key is the class name string from BlackListViewModelName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BlackListViewModelName.getViewModelName());
  }
}
