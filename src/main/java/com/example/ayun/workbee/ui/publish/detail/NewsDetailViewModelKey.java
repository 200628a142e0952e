/*
 * Returns the NewsDetailViewModel class name as a key, throwing if the supplied name is null.
 */
package com.example.ayun.workbee.ui.publish.detail;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class NewsDetailViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NewsDetailViewModelName.getViewModelName());
  }
}
