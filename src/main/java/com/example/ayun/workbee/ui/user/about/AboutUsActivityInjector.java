package com.example.ayun.workbee.ui.user.about;

/**
 * Hilt_AboutUsActivity casts generatedComponent() to this type, so the component must implement
 * it.
 */
public interface AboutUsActivityInjector {
  /**
   * Injects the injectable members of {@link AboutUsActivity}.
   */
  void injectAboutUsActivity(AboutUsActivity activity);
}
