/*
 * Exposes the FunctionalTrainingViewModel class name as a key string for looking up that view
 * model, passing it through a non-null check before returning it.
 */
package com.example.ayun.workbee.ui.user.service.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FunctionalTrainingViewModelKey implements Factory {
  public static String getKey() {
    // Returns the class name, checked by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(FunctionalTrainingViewModelClassName.getClassName());
  }
}
