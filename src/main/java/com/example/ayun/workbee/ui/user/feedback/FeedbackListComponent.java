/*
 * Declares the member-injection method that supplies a FeedbackListActivity's dependencies.
 */
package com.example.ayun.workbee.ui.user.feedback;

public interface FeedbackListComponent {
  void inject(FeedbackListActivity activity);
}
