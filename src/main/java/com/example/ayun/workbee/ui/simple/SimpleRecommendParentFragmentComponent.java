/*
 * Declares the one method that Hilt_SimpleRecommendParentFragment.inject calls to fill a
 * SimpleRecommendParentFragment.
 */
package com.example.ayun.workbee.ui.simple;

public interface SimpleRecommendParentFragmentComponent {
  void injectSimpleRecommendParentFragment(SimpleRecommendParentFragment simpleRecommendParentFragment);
}
