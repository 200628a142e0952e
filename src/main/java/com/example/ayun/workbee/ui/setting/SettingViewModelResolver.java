package com.example.ayun.workbee.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key of {@link SettingViewModel} in the Hilt view model map: its fully qualified name, so moving or
 * renaming the view model needs this updated.
 */
public abstract class SettingViewModelResolver implements Factory {
  public static String resolveClassName() {
    return Preconditions.checkNotNullFromProvides("com.example.ayun.workbee.ui.setting.SettingViewModel");
  }
}
