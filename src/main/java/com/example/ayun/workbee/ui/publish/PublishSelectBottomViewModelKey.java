package com.example.ayun.workbee.ui.publish;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of {@link PublishSelectBottomViewModel}.
 */
public abstract class PublishSelectBottomViewModelKey implements Factory {

  /**
   * Returns the fully qualified name of {@link PublishSelectBottomViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PublishSelectBottomViewModelName.getClassName());
  }
}
