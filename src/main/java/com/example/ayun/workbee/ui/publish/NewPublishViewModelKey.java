package com.example.ayun.workbee.ui.publish;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of {@link NewPublishViewModel}.
 */
public abstract class NewPublishViewModelKey implements Factory {

  /**
   * Returns the fully qualified name of {@link NewPublishViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewPublishViewModelName.getClassName());
  }
}
