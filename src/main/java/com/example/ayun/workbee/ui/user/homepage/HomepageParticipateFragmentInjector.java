/*
 * Contract through which the component injects members into HomepageParticipateFragment instances.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface HomepageParticipateFragmentInjector {
  void injectHomepageParticipateFragment(HomepageParticipateFragment homepageParticipateFragment);
}
