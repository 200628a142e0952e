package com.example.ayun.workbee.ui.user;

/**
 * Hilt_UserActivity casts generatedComponent() to this type, so the component must implement it.
 */
public interface UserActivityInjector {
  /**
   * Injects the injectable members of {@link UserActivity}.
   */
  void injectUserActivity(UserActivity activity);
}
