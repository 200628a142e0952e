package com.example.ayun.workbee.ui.publish.detail;

import y4.d_2;
import y4.e_2;

/**
 * The key depends on JobDetailViewModelName and changes whenever that string changes.
 */
public abstract class JobDetailViewModelKey implements e_2 {
  public static String getViewModelKey() {
    return (String) d_2.d(JobDetailViewModelName.getViewModelName());
  }
}
