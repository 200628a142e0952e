/*
 * Supplies the feedback detail view model name as a key, and Preconditions throws if that name is
 * null.
 */
package com.example.ayun.workbee.ui.user.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedbackDetailViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FeedbackDetailViewModelName.getViewModelName());
  }
}
