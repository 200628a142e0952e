package com.example.ayun.workbee.ui.user.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key of {@link LogoutAccountViewModel} in the Hilt view model map: its fully qualified name, so moving or
 * renaming the view model needs this updated.
 */
public abstract class LogoutAccountViewModelKey implements Factory {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides("com.example.ayun.workbee.ui.user.setting.LogoutAccountViewModel");
  }
}
