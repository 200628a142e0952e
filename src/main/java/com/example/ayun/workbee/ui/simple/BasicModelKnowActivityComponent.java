/*
 * Declares the one method that Hilt_BasicModelKnowActivity.inject calls to fill a
 * BasicModelKnowActivity.
 */
package com.example.ayun.workbee.ui.simple;

public interface BasicModelKnowActivityComponent {
  void injectBasicModelKnowActivity(BasicModelKnowActivity basicModelKnowActivity);
}
