package com.example.ayun.workbee.ui.publish;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of {@link PosterSelectStreetViewModel}.
 */
public abstract class PosterSelectStreetViewModelKey implements Factory {

  /**
   * Returns the fully qualified name of {@link PosterSelectStreetViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PosterSelectStreetViewModelName.getClassName());
  }
}
