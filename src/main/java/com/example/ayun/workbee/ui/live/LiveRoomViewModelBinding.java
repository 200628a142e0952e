package com.example.ayun.workbee.ui.live;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of LiveRoomViewModel.
 */
public abstract class LiveRoomViewModelBinding implements Factory {

  /**
   * The cast requires Preconditions.checkNotNullFromProvides to return the key string as a String.
   */
  public static String viewModelClassName() {
    return (String) Preconditions.checkNotNullFromProvides(LiveRoomViewModelKey.viewModelClassName());
  }
}
