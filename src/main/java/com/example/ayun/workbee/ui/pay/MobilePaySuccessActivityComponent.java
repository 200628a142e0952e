/*
 * Declares the one method the activity component uses to inject a MobilePaySuccessActivity.
 */
package com.example.ayun.workbee.ui.pay;

public interface MobilePaySuccessActivityComponent {
  void injectMobilePaySuccessActivity(MobilePaySuccessActivity mobilePaySuccessActivity);
}
