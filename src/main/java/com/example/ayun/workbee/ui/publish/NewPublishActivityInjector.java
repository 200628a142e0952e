package com.example.ayun.workbee.ui.publish;

/**
 * Injects the members of {@link NewPublishActivity}.
 */
public interface NewPublishActivityInjector {
  /**
   * Called once per instance from the matching base class's inject().
   */
  void injectNewPublishActivity(NewPublishActivity newPublishActivity);
}
