package com.example.ayun.workbee.ui.home;

/**
 * Hilt_HomeFragment casts its component to this type to inject HomeFragment.
 */
public interface HomeFragmentComponent {
  /** Injects dependencies into the given fragment. */
  void inject(HomeFragment homeFragment);

}
