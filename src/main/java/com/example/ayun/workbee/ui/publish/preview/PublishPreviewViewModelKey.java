package com.example.ayun.workbee.ui.publish.preview;

import y4.d_2;
import y4.e_2;

/**
 * The key is derived from PublishPreviewViewModelName and changes whenever that name changes.
 */
public abstract class PublishPreviewViewModelKey implements e_2 {
  public static String getViewModelKey() {
    return (String) d_2.d(PublishPreviewViewModelName.getViewModelName());
  }
}
