/*
 * Contract through which the component injects members into HomepagePublishFragment instances.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface HomepagePublishFragmentInjector {
  void injectHomepagePublishFragment(HomepagePublishFragment homepagePublishFragment);
}
