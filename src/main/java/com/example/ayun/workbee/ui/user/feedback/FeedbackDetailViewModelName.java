/*
 * Returns a fixed string, the fully qualified FeedbackDetailViewModel class name, used as a key.
 */
package com.example.ayun.workbee.ui.user.feedback;

public abstract class FeedbackDetailViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.feedback.FeedbackDetailViewModel";
  }
}
