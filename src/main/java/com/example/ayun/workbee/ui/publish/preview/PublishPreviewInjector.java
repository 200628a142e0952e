/*
 * Cast target for the activity component when injecting a PublishPreviewActivity.
 */
package com.example.ayun.workbee.ui.publish.preview;

public interface PublishPreviewInjector {
  void injectPublishPreviewActivity(PublishPreviewActivity publishPreviewActivity);
}
