package com.example.ayun.workbee.ui.live.recharge;

/**
 * The dialog base casts its generated component to this type.
 */
public interface HoneyRechargeDialogFragmentComponent {
  
  /**
   * Injects dependencies into the given HoneyRechargeDialogFragment.
   */
  void inject(HoneyRechargeDialogFragment injectee);
}
