/*
 * Supplies the order bill view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderBillViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OrderBillViewModelName.getViewModelName());
  }
}
