package com.example.ayun.workbee.ui.user;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class UserViewModelKeys implements Factory {
  public static String getViewModelKey() {
    // The result of Preconditions.checkNotNullFromProvides is cast, so a non-String value throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(UserViewModelClassName.getUserViewModelClassName());
  }
}
