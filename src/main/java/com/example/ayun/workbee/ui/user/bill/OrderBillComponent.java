/*
 * Declares the member-injection method that supplies an OrderBillActivity's dependencies.
 */
package com.example.ayun.workbee.ui.user.bill;

public interface OrderBillComponent {
  void inject(OrderBillActivity activity);
}
