/*
 * A bare ViewBinding over a TextView root; getRoot returns the caller-assigned rootView, which
 * stays null until a caller assigns it.
 */
package com.example.ayun.workbee.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListFooterDitchThroughBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
