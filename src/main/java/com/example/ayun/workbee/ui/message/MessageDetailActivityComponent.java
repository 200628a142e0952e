/*
 * Declares the one method the activity component uses to inject a MessageDetailActivity.
 */
package com.example.ayun.workbee.ui.message;

public interface MessageDetailActivityComponent {
  void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
