package com.example.ayun.workbee.ui.user;

/**
 * Hilt_UserInfoActivity casts generatedComponent() to this type, so the component must implement
 * it.
 */
public interface UserInfoActivityInjector {
  /**
   * Injects the injectable members of {@link UserInfoActivity}.
   */
  void injectUserInfoActivity(UserInfoActivity activity);
}
