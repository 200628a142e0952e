/*
 * Declares the one method the fragment component uses to inject a PaymentBottomDialog.
 */
package com.example.ayun.workbee.ui.pay;

public interface PaymentBottomDialogComponent {
  void injectPaymentBottomDialog(PaymentBottomDialog paymentBottomDialog);
}
