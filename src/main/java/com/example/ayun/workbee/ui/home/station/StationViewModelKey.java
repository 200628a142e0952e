package com.example.ayun.workbee.ui.home.station;

import y4.d_2;

public abstract class StationViewModelKey implements y4.e_2 {
  public static String getKey() {
    // Built from StationViewModelClassName, so that string must stay accurate.
    return d_2.d(StationViewModelClassName.getClassName());
  }
}
