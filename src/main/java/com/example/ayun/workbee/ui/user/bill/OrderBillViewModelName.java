/*
 * Returns a fixed string, the fully qualified OrderBillViewModel class name.
 */
package com.example.ayun.workbee.ui.user.bill;

public abstract class OrderBillViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.bill.OrderBillViewModel";
  }
}
