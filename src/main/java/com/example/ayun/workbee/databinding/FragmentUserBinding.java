/*
 * Holds a FrameLayout root in a public, mutable field that callers set; getRoot returns that field
 * unchanged.
 */
package com.example.ayun.workbee.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentUserBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
