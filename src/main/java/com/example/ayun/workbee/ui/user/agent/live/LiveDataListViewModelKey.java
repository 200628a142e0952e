/*
 * Supplies the live data list view model name as a key, and Preconditions throws if it is null.
 */
package com.example.ayun.workbee.ui.user.agent.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LiveDataListViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LiveDataListViewModelName.getViewModelName());
  }
}
