/*
 * getRoot returns whatever the public, non-final rootView FrameLayout field currently holds; the
 * class has no bind or inflate.
 */
package com.example.ayun.workbee.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupWorkTypeTipBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
