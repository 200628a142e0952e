/*
 * Returns the CollectedViewModel's fully qualified class name as a fixed string key.
 */
package com.example.ayun.workbee.ui.user.related;

public abstract class CollectedViewModelKey {

  public static String getViewModelKey() {
    return "com.example.ayun.workbee.ui.user.related.CollectedViewModel";
  }
}
