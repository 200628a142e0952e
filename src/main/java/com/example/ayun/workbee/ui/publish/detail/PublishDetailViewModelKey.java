package com.example.ayun.workbee.ui.publish.detail;

import y4.d_2;
import y4.e_2;

/**
 * The key is derived from PublishDetailViewModelName, so renaming that string changes it.
 */
public abstract class PublishDetailViewModelKey implements e_2 {
  public static String getViewModelKey() {
    return (String) d_2.d(PublishDetailViewModelName.getViewModelName());
  }
}
