package com.example.ayun.workbee.ui.message;

/**
 * Literal class name; any rename or move of the view model must be mirrored here.
 */
public abstract class MessageViewModelKey {
  // Class name of the view model, used as its key
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.message.MessageViewModel";
  }
}
