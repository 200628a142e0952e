package com.example.ayun.workbee.ui.home.station;

import y4.d_2;

public abstract class StationDetailViewModelKey implements y4.e_2 {
  public static String getKey() {
    // Built from StationDetailViewModelClassName, so that string must stay accurate.
    return d_2.d(StationDetailViewModelClassName.getClassName());
  }
}
