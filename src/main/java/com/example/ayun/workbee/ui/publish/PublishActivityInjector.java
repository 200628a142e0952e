package com.example.ayun.workbee.ui.publish;

/**
 * Injects the members of {@link PublishActivity}.
 */
public interface PublishActivityInjector {
  /**
   * Called once per instance from the matching base class's inject().
   */
  void injectPublishActivity(PublishActivity publishActivity);
}
