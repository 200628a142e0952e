package com.example.ayun.workbee.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the non-null key of the ViewModel. */
public abstract class RecommendViewModelKey implements Factory {
  /** Gets the key for the corresponding ViewModel. */
  public static String key() {
    // The name is a non-null literal, so this check always passes.
    return Preconditions.checkNotNullFromProvides(RecommendViewModelName.viewModelName());
  }

}
