package com.example.ayun.workbee.ui.user.service.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LegalAdviceViewModelKey implements Factory {
  public static String getKey() {
    // If Preconditions.checkNotNullFromProvides returns a non-String, this cast throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(LegalAdviceViewModelClassName.getClassName());
  }
}
