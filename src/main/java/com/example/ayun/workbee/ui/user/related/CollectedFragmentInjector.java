/*
 * Declares the single call that injects dependencies into a CollectedFragment.
 */
package com.example.ayun.workbee.ui.user.related;

public interface CollectedFragmentInjector {
  void injectCollectedFragment(CollectedFragment collectedFragment);
}
