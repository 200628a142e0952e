package com.example.ayun.workbee.ui.live;

import y4.d_2;
import y4.e_2;

/**
 * Provides the class name of LiveRoomViewModel.
 */
public abstract class LiveRoomViewModelBinding implements e_2 {

  /**
   * The cast requires d_2.d to return the key string as a String.
   */
  public static String viewModelClassName() {
    return (String) d_2.d(LiveRoomViewModelKey.viewModelClassName());
  }
}
