package com.example.ayun.workbee.ui.user;

/**
 * Hilt_UserAvatarFragment casts generatedComponent() to this type, so the component must implement
 * it.
 */
public interface UserAvatarFragmentInjector {
  /**
   * Injects the injectable members of {@link UserAvatarFragment}.
   */
  void injectUserAvatarFragment(UserAvatarFragment fragment);
}
