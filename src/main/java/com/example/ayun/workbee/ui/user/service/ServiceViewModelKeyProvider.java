/*
 * Supplies the ServiceViewModel key from a static method. The key is a string literal from
 * ServiceViewModelKey, so the null check never fires.
 */
package com.example.ayun.workbee.ui.user.service;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServiceViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    // Passes the key through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ServiceViewModelKey.getViewModelKey());
  }
}
