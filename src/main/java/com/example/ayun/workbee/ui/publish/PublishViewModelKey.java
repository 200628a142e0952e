package com.example.ayun.workbee.ui.publish;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of {@link PublishViewModel}.
 */
public abstract class PublishViewModelKey implements Factory {

  /**
   * Returns the fully qualified name of {@link PublishViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PublishViewModelName.getClassName());
  }
}
