/*
 * Cast target for the activity component when injecting a PublishDetailActivity.
 */
package com.example.ayun.workbee.ui.publish.detail;

public interface PublishDetailInjector {
  void injectPublishDetailActivity(PublishDetailActivity publishDetailActivity);
}
