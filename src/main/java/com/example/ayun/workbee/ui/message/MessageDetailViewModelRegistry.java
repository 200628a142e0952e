package com.example.ayun.workbee.ui.message;

/**
 * The string comes from MessageDetailViewModelKey and goes through y4.d_2.d; renaming one requires
 * updating the other.
 */
public abstract class MessageDetailViewModelRegistry implements y4.e_2 {
  // Key of the view model, checked before it is handed out
  public static String provideClassName() {
    return y4.d_2.d(MessageDetailViewModelKey.getClassName());
  }
}
