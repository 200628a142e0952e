package com.example.ayun.workbee.ui.scan;

import y4.Factory;
import y4.Preconditions;

public abstract class ScanCodeViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from ScanCodeViewModelNames, passed through Preconditions.d and cast back.
    return (String) Preconditions.d(ScanCodeViewModelNames.getClassName());
  }
}
