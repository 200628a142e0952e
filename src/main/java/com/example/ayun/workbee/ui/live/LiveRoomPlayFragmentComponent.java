package com.example.ayun.workbee.ui.live;

/**
 * Entry point through which a LiveRoomPlayFragment instance receives its dependencies.
 */
public interface LiveRoomPlayFragmentComponent {
  
  /**
   * Injects dependencies into the given LiveRoomPlayFragment.
   */
  void inject(LiveRoomPlayFragment injectee);
}
