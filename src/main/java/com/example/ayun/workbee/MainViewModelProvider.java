package com.example.ayun.workbee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainViewModelProvider
  implements Factory {
  /**
   * Returns the name from MainViewModelName after passing it through Preconditions.checkNotNullFromProvides and casting
   * it back.
   */
  public static String getMainViewModel() {
    return (String) Preconditions.checkNotNullFromProvides(MainViewModelName.getClassName());
  }
}
