/*
 * A bare ViewBinding over a LinearLayout root; getRoot returns rootView as a caller set it, and
 * null if the caller never did.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutMineLabelBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
