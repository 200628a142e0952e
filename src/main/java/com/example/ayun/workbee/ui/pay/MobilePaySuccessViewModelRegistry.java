package com.example.ayun.workbee.ui.pay;

/**
 * The string comes from MobilePaySuccessViewModelKey via y4.d_2.d; keep the two classes
 * consistent.
 */
public abstract class MobilePaySuccessViewModelRegistry implements y4.e_2 {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return y4.d_2.d(MobilePaySuccessViewModelKey.getClassName());
  }
}
