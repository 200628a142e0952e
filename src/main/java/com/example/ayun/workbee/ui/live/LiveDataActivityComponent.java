/*
 * Declares the one injection method for a LiveDataActivity.
 */
package com.example.ayun.workbee.ui.live;

public interface LiveDataActivityComponent {
  void inject(LiveDataActivity liveDataActivity);
}
