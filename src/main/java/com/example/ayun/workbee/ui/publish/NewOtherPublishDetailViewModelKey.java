package com.example.ayun.workbee.ui.publish;

import y4.d_2;
import y4.e_2;

/**
 * Provides the class name of {@link NewOtherPublishDetailViewModel}.
 */
public abstract class NewOtherPublishDetailViewModelKey implements e_2 {

  /**
   * Returns the fully qualified name of {@link NewOtherPublishDetailViewModel}.
   */
  public static String resolveClassName() {
    // Passes the Name class's string through d_2.d and casts the result back to String.
    return (String) d_2.d(NewOtherPublishDetailViewModelName.getClassName());
  }
}
