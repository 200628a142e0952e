package com.example.ayun.workbee.ui.publish;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of {@link NewOtherPublishDetailViewModel}.
 */
public abstract class NewOtherPublishDetailViewModelKey implements Factory {

  /**
   * Returns the fully qualified name of {@link NewOtherPublishDetailViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewOtherPublishDetailViewModelName.getClassName());
  }
}
