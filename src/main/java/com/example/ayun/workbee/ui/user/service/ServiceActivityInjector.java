/*
 * Declares the single call that injects dependencies into a ServiceActivity.
 */
package com.example.ayun.workbee.ui.user.service;

public interface ServiceActivityInjector {
  void injectServiceActivity(ServiceActivity serviceActivity);
}
