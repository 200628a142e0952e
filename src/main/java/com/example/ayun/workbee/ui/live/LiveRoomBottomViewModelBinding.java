package com.example.ayun.workbee.ui.live;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of LiveRoomBottomViewModel.
 */
public abstract class LiveRoomBottomViewModelBinding implements Factory {

  /**
   * Returns the key string, checked by Preconditions.checkNotNullFromProvides.
   */
  public static String viewModelClassName() {
    return Preconditions.checkNotNullFromProvides(LiveRoomBottomViewModelKey.viewModelClassName());
  }
}
