/*
 * Returns that ViewModel class name as a key after Dagger's not-null check for provided values.
 */
package com.example.ayun.workbee.ui.home.station;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StationViewModelKey implements Factory {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(StationViewModelClassName.getClassName());
  }
}
