/*
 * Returns a fixed string, the fully qualified FeedbackViewModel class name.
 */
package com.example.ayun.workbee.ui.user.feedback;

public abstract class FeedbackViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.feedback.FeedbackViewModel";
  }
}
