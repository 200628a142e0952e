package com.example.ayun.workbee;

import y4.Factory;
import y4.Preconditions;

public abstract class MainViewModelProvider
  implements Factory {
  /**
   * Returns the name from MainViewModelName after passing it through Preconditions.d and casting
   * it back.
   */
  public static String getMainViewModel() {
    return (String) Preconditions.d(MainViewModelName.getClassName());
  }
}
