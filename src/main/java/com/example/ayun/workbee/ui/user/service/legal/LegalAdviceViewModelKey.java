package com.example.ayun.workbee.ui.user.service.legal;

public abstract class LegalAdviceViewModelKey implements y4.e_2 {
  public static String getKey() {
    // If y4.d_2.d returns a non-String, this cast throws ClassCastException.
    return (String) y4.d_2.d(LegalAdviceViewModelClassName.getClassName());
  }
}
