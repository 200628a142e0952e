/*
 * Cast target for the activity component when injecting a JobDetailActivity.
 */
package com.example.ayun.workbee.ui.publish.detail;

public interface JobDetailInjector {
  void injectJobDetailActivity(JobDetailActivity jobDetailActivity);
}
