/*
 * Returns the PublishPreviewViewModel class name as a key, throwing if the supplied name is null.
 */
package com.example.ayun.workbee.ui.publish.preview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PublishPreviewViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PublishPreviewViewModelName.getViewModelName());
  }
}
