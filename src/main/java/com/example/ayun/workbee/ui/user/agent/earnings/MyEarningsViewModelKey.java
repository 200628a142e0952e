/*
 * Supplies the earnings view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.agent.earnings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MyEarningsViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyEarningsViewModelName.getViewModelName());
  }
}
