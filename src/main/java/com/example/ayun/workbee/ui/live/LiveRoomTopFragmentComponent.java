package com.example.ayun.workbee.ui.live;

/**
 * The fragment base casts its generated component to this type.
 */
public interface LiveRoomTopFragmentComponent {
  
  /**
   * Injects dependencies into the given LiveRoomTopFragment.
   */
  void inject(LiveRoomTopFragment injectee);
}
