package com.example.ayun.workbee.ui.live;

/**
 * Entry point through which a LiveRoomBottomFragment instance receives its dependencies.
 */
public interface LiveRoomBottomFragmentComponent {
  
  /**
   * Injects dependencies into the given LiveRoomBottomFragment.
   */
  void inject(LiveRoomBottomFragment injectee);
}
