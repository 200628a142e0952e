package com.example.ayun.workbee.ui.setting;

/**
 * The fragment component implements this; PersonalRecommendFragment's Hilt base casts its component
 * to it to inject the fragment.
 */
public interface PersonalRecommendFragmentComponent {
  void injectPersonalRecommendFragment(PersonalRecommendFragment personalRecommendFragment);
}
