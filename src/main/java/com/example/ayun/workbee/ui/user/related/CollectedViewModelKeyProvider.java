/*
 * Supplies the CollectedViewModel key from a static method. The key is a string literal from
 * CollectedViewModelKey, so the null check never fires.
 */
package com.example.ayun.workbee.ui.user.related;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CollectedViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    // Passes the key through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CollectedViewModelKey.getViewModelKey());
  }
}
