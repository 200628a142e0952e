/*
 * Returns the TopicSearchViewModel class name as a key, throwing if getClassName() yields null.
 */
package com.example.ayun.workbee.ui.search;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TopicSearchViewModelKey implements Factory {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(TopicSearchViewModelName.getClassName());
  }
}
