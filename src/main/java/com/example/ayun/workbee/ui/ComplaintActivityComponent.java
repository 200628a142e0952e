/*
 * Declares the member-injection entry point Dagger uses for ComplaintActivity.
 */
package com.example.ayun.workbee.ui;

public interface ComplaintActivityComponent {
  void injectComplaintActivity(ComplaintActivity complaintActivity);
}
