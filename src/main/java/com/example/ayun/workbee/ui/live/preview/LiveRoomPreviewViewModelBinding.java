package com.example.ayun.workbee.ui.live.preview;

import y4.d_2;
import y4.e_2;

/**
 * Provides the class name of LiveRoomPreviewViewModel.
 */
public abstract class LiveRoomPreviewViewModelBinding implements e_2 {

  public static String viewModelClassName() {
    return (String) d_2.d(LiveRoomPreviewViewModelKey.viewModelClassName());
  }
}
