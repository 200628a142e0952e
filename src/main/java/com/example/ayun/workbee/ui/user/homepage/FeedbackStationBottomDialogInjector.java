/*
 * Contract through which the component injects members into FeedbackStationBottomDialog instances.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface FeedbackStationBottomDialogInjector {
  void injectFeedbackStationBottomDialog(FeedbackStationBottomDialog feedbackStationBottomDialog);
}
