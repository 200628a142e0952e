/*
 * Supplies the live data view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.agent.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LiveDataViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LiveDataViewModelName.getViewModelName());
  }
}
