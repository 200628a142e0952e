package com.example.ayun.workbee.ui.message;

/**
 * The string is taken from MessageViewModelKey via y4.d_2.d, so the key class is its only source.
 */
public abstract class MessageViewModelRegistry implements y4.e_2 {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return y4.d_2.d(MessageViewModelKey.getClassName());
  }
}
