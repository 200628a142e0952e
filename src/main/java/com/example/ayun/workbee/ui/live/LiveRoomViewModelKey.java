package com.example.ayun.workbee.ui.live;

/**
 * Key naming the ViewModel class com.example.ayun.workbee.ui.live.LiveRoomViewModel
 */
public abstract class LiveRoomViewModelKey {
  
  /**
   * Must stay the fully qualified class name if that class moves.
   */
  public static String viewModelClassName() {
    return "com.example.ayun.workbee.ui.live.LiveRoomViewModel";
  }
}
