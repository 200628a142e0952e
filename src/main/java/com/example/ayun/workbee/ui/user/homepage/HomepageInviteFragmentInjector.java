/*
 * Contract through which the component injects members into HomepageInviteFragment instances.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface HomepageInviteFragmentInjector {
  void injectHomepageInviteFragment(HomepageInviteFragment homepageInviteFragment);
}
