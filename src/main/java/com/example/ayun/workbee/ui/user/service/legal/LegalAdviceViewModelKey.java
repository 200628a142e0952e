/*
 * Exposes the LegalAdviceViewModel class name as a key string for looking up that view model,
 * passing it through a non-null check before returning it.
 */
package com.example.ayun.workbee.ui.user.service.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LegalAdviceViewModelKey implements Factory {
  public static String getKey() {
    // Returns the class name, checked by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LegalAdviceViewModelClassName.getClassName());
  }
}
