/*
 * Declares the one method the activity component uses to inject a MessageActivity.
 */
package com.example.ayun.workbee.ui.message;

public interface MessageActivityComponent {
  void injectMessageActivity(MessageActivity messageActivity);
}
