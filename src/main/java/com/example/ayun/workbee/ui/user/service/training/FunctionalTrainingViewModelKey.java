package com.example.ayun.workbee.ui.user.service.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FunctionalTrainingViewModelKey implements Factory {
  public static String getKey() {
    // A non-String result from Preconditions.checkNotNullFromProvides makes this cast throw ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(FunctionalTrainingViewModelClassName.getClassName());
  }
}
