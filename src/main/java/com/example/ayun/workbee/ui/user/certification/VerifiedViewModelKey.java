package com.example.ayun.workbee.ui.user.certification;

import y4.Factory;
import y4.Preconditions;

public abstract class VerifiedViewModelKey implements Factory {
  /**
   * The key is the class name string from VerifiedViewModelName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(VerifiedViewModelName.getViewModelName());
  }
}
