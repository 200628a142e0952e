package com.example.ayun.workbee.ui.user.agent.live;

import y4.Factory;
import y4.Preconditions;

public abstract class LiveDataListViewModelKey implements Factory {
  /**
   * The key is the class name string from LiveDataListViewModelName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LiveDataListViewModelName.getViewModelName());
  }
}
