package com.example.ayun.workbee.ui.publish.detail;

import y4.d_2;
import y4.e_2;

/**
 * The key follows NewsDetailViewModelName; editing that string changes this key.
 */
public abstract class NewsDetailViewModelKey implements e_2 {
  public static String getViewModelKey() {
    return (String) d_2.d(NewsDetailViewModelName.getViewModelName());
  }
}
