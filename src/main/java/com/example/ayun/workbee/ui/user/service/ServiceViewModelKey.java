/*
 * Returns the ServiceViewModel's fully qualified class name as a fixed string key.
 */
package com.example.ayun.workbee.ui.user.service;

public abstract class ServiceViewModelKey {

  public static String getViewModelKey() {
    return "com.example.ayun.workbee.ui.user.service.ServiceViewModel";
  }
}
