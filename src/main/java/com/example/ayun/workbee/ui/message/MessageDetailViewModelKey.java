package com.example.ayun.workbee.ui.message;

/**
 * The name is a literal and does not follow renames, so keep it equal to the view model's full
 * class name.
 */
public abstract class MessageDetailViewModelKey {
  // Class name of the view model, used as its key
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.message.MessageDetailViewModel";
  }
}
