/*
 * Supplies the ViewModel key for UserViewModel: its fully qualified class name, rejected by the
 * check if null.
 */
package com.example.ayun.workbee.ui.user;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class UserViewModelKeys implements Factory {
  public static String getViewModelKey() {
    // Returns the class name, checked by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(UserViewModelClassName.getUserViewModelClassName());
  }
}
