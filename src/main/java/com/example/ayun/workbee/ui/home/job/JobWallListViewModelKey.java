package com.example.ayun.workbee.ui.home.job;

import y4.d_2;

public abstract class JobWallListViewModelKey implements y4.e_2 {
  public static String getKey() {
    // The key is built from JobWallListViewModelClassName, so that string must stay current.
    return d_2.d(JobWallListViewModelClassName.getClassName());
  }
}
