package com.example.ayun.workbee.ui.publish;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of {@link NewOtherPublishViewModel}.
 */
public abstract class NewOtherPublishViewModelKey implements Factory {

  /**
   * Returns the fully qualified name of {@link NewOtherPublishViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewOtherPublishViewModelName.getClassName());
  }
}
