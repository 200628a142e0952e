/*
 * Keeps a LinearLayout root in a public, mutable field set by callers; getRoot returns its current
 * value.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentVerifiedBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
