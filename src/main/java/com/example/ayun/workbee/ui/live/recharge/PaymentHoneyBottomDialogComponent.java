package com.example.ayun.workbee.ui.live.recharge;

/**
 * The dialog base casts its generated component to this type.
 */
public interface PaymentHoneyBottomDialogComponent {
  
  /**
   * Injects dependencies into the given PaymentHoneyBottomDialog.
   */
  void inject(PaymentHoneyBottomDialog injectee);
}
