/*
 * Supplies the LiveRoomPreviewViewModel key string through Dagger's non-null check.
 */
package com.example.ayun.workbee.ui.live.preview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of LiveRoomPreviewViewModel.
 */
public abstract class LiveRoomPreviewViewModelBinding implements Factory {

  /**
   * Fails if LiveRoomPreviewViewModelKey returns null, and otherwise passes the string on
   * unchanged.
   */
  public static String viewModelClassName() {
    return Preconditions.checkNotNullFromProvides(LiveRoomPreviewViewModelKey.viewModelClassName());
  }
}
