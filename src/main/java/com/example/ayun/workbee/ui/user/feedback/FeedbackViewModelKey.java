/*
 * Supplies the feedback view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedbackViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewModelName.getViewModelName());
  }
}
