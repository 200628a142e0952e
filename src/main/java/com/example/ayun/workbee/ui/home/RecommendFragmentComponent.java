package com.example.ayun.workbee.ui.home;

/**
 * Hilt_RecommendFragment casts its component to this type to inject RecommendFragment.
 */
public interface RecommendFragmentComponent {
  /** Injects dependencies into the given fragment. */
  void inject(RecommendFragment recommendFragment);

}
