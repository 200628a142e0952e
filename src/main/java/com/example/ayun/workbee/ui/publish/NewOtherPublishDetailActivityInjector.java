package com.example.ayun.workbee.ui.publish;

/**
 * Injects the members of {@link NewOtherPublishDetailActivity}.
 */
public interface NewOtherPublishDetailActivityInjector {
  /**
   * Called once per instance from the matching base class's inject().
   */
  void injectNewOtherPublishDetailActivity(
      NewOtherPublishDetailActivity newOtherPublishDetailActivity);
}
