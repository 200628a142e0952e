/*
 * Declares the one injection method for a LiveRoomPreviewActivity.
 */
package com.example.ayun.workbee.ui.live.preview;

public interface LiveRoomPreviewActivityComponent {
  void inject(LiveRoomPreviewActivity liveRoomPreviewActivity);
}
