/*
 * Returns that ViewModel class name as a key, passed through Dagger's not-null check for provided
 * values.
 */
package com.example.ayun.workbee.ui.home.job;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class JobWallListViewModelKey implements Factory {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(JobWallListViewModelClassName.getClassName());
  }
}
