package com.example.ayun.workbee.ui.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScanCodeViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from ScanCodeViewModelNames, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ScanCodeViewModelNames.getClassName());
  }
}
