package com.example.ayun.workbee.ui.live;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of LiveRoomViewModel.
 */
public abstract class LiveRoomViewModelBinding implements Factory {

  /**
   * Returns the key string, checked by Preconditions.checkNotNullFromProvides.
   */
  public static String viewModelClassName() {
    return Preconditions.checkNotNullFromProvides(LiveRoomViewModelKey.viewModelClassName());
  }
}
