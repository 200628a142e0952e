package com.example.ayun.workbee.ui.message;

/**
 * The class name is a string literal, so it must be updated if the view model is renamed or moved.
 */
public abstract class MessageChildViewModelKey {
  // Class name of the view model, used as its key
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.message.MessageChildViewModel";
  }
}
