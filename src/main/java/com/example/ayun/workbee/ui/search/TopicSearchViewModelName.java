/*
 * Holds the fully qualified TopicSearchViewModel class name as a fixed string.
 */
package com.example.ayun.workbee.ui.search;

public abstract class TopicSearchViewModelName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.search.TopicSearchViewModel";
  }
}
