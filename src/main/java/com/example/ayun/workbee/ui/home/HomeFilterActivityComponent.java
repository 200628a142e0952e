package com.example.ayun.workbee.ui.home;

/**
 * Hilt_HomeFilterActivity casts its component to this type to inject the activity.
 */
public interface HomeFilterActivityComponent {
  /** Injects dependencies into the given activity. */
  void inject(HomeFilterActivity homeFilterActivity);

}
