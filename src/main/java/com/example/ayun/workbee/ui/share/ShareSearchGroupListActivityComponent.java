/*
 * Declares the one method that Hilt_ShareSearchGroupListActivity.inject calls to fill a
 * ShareSearchGroupListActivity.
 */
package com.example.ayun.workbee.ui.share;

public interface ShareSearchGroupListActivityComponent {
  void injectShareSearchGroupListActivity(ShareSearchGroupListActivity shareSearchGroupListActivity);
}
