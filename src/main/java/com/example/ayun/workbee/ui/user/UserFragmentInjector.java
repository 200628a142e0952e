package com.example.ayun.workbee.ui.user;

/**
 * Hilt_UserFragment casts generatedComponent() to this type, so the component must implement it.
 */
public interface UserFragmentInjector {
  /**
   * Injects the injectable members of {@link UserFragment}.
   */
  void injectUserFragment(UserFragment fragment);
}
