/*
 * Declares the one method that Hilt_SimpleMainActivity.inject calls to fill a SimpleMainActivity.
 */
package com.example.ayun.workbee.ui.simple;

public interface SimpleMainActivityComponent {
  void injectSimpleMainActivity(SimpleMainActivity simpleMainActivity);
}
