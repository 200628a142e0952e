package com.example.ayun.workbee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainViewModelProvider
  implements Factory {
  /**
   * Returns the name from MainViewModelName after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String getMainViewModel() {
    return Preconditions.checkNotNullFromProvides(MainViewModelName.getClassName());
  }
}
