/*
 * Contract through which the component injects members into MyPublishActivity instances.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface MyPublishActivityInjector {
  void injectMyPublishActivity(MyPublishActivity activity);
}
