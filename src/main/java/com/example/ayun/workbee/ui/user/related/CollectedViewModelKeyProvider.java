package com.example.ayun.workbee.ui.user.related;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CollectedViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    // Passes the key through Preconditions.checkNotNullFromProvides and casts the result to String.
    return (String) Preconditions.checkNotNullFromProvides(CollectedViewModelKey.getViewModelKey());
  }
}
