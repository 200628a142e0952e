package com.example.ayun.workbee.ui.publish;

/**
 * Injects the members of {@link NewOtherPublishActivity}.
 */
public interface NewOtherPublishActivityInjector {
  /**
   * Called once per instance from the matching base class's inject().
   */
  void injectNewOtherPublishActivity(NewOtherPublishActivity newOtherPublishActivity);
}
