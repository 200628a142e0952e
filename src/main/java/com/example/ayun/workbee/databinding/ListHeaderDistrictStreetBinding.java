/*
 * A bare ViewBinding over a FrameLayout root; getRoot returns whatever a caller stored in
 * rootView, and null when nothing is stored.
 */
package com.example.ayun.workbee.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderDistrictStreetBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
