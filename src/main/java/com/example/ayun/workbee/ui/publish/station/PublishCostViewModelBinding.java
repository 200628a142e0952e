/*
 * Exposes the PublishCostViewModel class name through Dagger's provides null check, so a null name
 * fails at this call.
 */
package com.example.ayun.workbee.ui.publish.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PublishCostViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from PublishCostViewModelNames, passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PublishCostViewModelNames.getClassName());
  }
}
