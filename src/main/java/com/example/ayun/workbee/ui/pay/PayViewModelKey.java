package com.example.ayun.workbee.ui.pay;

/**
 * The name is a literal and does not track renames, so keep it equal to PayViewModel's full class
 * name.
 */
public abstract class PayViewModelKey {
  // Class name of the view model, used as its key
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.pay.PayViewModel";
  }
}
