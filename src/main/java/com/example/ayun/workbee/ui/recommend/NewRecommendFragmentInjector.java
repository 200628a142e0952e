/*
 * Injection entry point that Hilt_NewRecommendFragment casts its generated component to.
 */
package com.example.ayun.workbee.ui.recommend;

public interface NewRecommendFragmentInjector  {
  void inject(NewRecommendFragment newRecommendFragment);
}
