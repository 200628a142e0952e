package com.example.ayun.workbee.ui.message;

/**
 * The string comes from MessageChildViewModelKey and is passed through y4.d_2.d; keep the two in
 * step.
 */
public abstract class MessageChildViewModelRegistry implements y4.e_2 {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return y4.d_2.d(MessageChildViewModelKey.getClassName());
  }
}
