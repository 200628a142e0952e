/*
 * Exposes the PublishStationViewModel class name from PublishStationViewModelNames through
 * Dagger's provides null check, failing here on null.
 */
package com.example.ayun.workbee.ui.publish.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PublishStationViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from PublishStationViewModelNames, passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PublishStationViewModelNames.getClassName());
  }
}
