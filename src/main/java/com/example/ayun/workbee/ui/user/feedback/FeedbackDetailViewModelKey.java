package com.example.ayun.workbee.ui.user.feedback;

import y4.Factory;
import y4.Preconditions;

public abstract class FeedbackDetailViewModelKey implements Factory {
  /**
   * The key is the class name string from FeedbackDetailViewModelName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FeedbackDetailViewModelName.getViewModelName());
  }
}
