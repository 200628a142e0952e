package com.example.ayun.workbee.ui.pay;

/**
 * The string is taken from PayViewModelKey through y4.d_2.d, so the key class is the single place
 * to change it.
 */
public abstract class PayViewModelRegistry implements y4.e_2 {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return y4.d_2.d(PayViewModelKey.getClassName());
  }
}
