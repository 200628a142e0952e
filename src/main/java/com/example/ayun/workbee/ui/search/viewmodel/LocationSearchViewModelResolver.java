package com.example.ayun.workbee.ui.search.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key of {@link LocationSearchViewModel} in the Hilt view model map: its fully qualified name, so moving or
 * renaming the view model needs this updated.
 */
public abstract class LocationSearchViewModelResolver implements Factory {
  public static String resolveClassName() {
    return Preconditions.checkNotNullFromProvides("com.example.ayun.workbee.ui.search.viewmodel.LocationSearchViewModel");
  }
}
