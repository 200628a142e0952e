package com.example.ayun.workbee.ui.share;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AllGroupListViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Key derived from the class name via Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AllGroupListViewModelName.getClassName());
  }
}
