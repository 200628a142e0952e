package com.example.ayun.workbee.ui.search;

import y4.d_2;
import y4.e_2;

/**
 * The key is derived from getClassName(), so it changes whenever that string does.
 */
public abstract class TopicSearchViewModelKey implements e_2 {
  public static String getKey() {
    return (String) d_2.d(TopicSearchViewModelName.getClassName());
  }
}
