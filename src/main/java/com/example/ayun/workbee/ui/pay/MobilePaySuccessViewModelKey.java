package com.example.ayun.workbee.ui.pay;

/**
 * The class name is a string literal; it must change whenever the view model is renamed or moved.
 */
public abstract class MobilePaySuccessViewModelKey {
  // Class name of the view model, used as its key
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.pay.MobilePaySuccessViewModel";
  }
}
