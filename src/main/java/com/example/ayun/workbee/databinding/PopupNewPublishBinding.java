/*
 * getRoot returns whatever the public, non-final rootView ImageView field currently holds; the
 * class has no bind or inflate.
 */
package com.example.ayun.workbee.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class PopupNewPublishBinding implements ViewBinding {
  public ImageView rootView;

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
