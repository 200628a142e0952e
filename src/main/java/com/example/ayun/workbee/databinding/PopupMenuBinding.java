/*
 * getRoot returns whatever the public, non-final rootView LinearLayout field currently holds; the
 * class has no bind or inflate.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupMenuBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
