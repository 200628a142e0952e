package com.example.ayun.workbee.ui.user.certification;

import y4.Factory;
import y4.Preconditions;

public abstract class EnterpriseViewModelKey implements Factory {
  /**
   * The key is the class name string from EnterpriseViewModelName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EnterpriseViewModelName.getViewModelName());
  }
}
