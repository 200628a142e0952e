/*
 * Cast target for the activity component when injecting a NewsDetailActivity.
 */
package com.example.ayun.workbee.ui.publish.detail;

public interface NewsDetailInjector {
  void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity);
}
