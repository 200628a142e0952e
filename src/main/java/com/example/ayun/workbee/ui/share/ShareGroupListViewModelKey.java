package com.example.ayun.workbee.ui.share;

import y4.d_2;

public abstract class ShareGroupListViewModelKey implements y4.e_2 {
  public static String getViewModelKey() {
    // Key derived from the class name via d_2.d, cast to String.
    return (String) d_2.d(ShareGroupListViewModelName.getClassName());
  }
}
