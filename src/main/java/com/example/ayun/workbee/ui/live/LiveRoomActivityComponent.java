/*
 * Declares the one injection method for a LiveRoomActivity.
 */
package com.example.ayun.workbee.ui.live;

public interface LiveRoomActivityComponent {
  void inject(LiveRoomActivity liveRoomActivity);
}
