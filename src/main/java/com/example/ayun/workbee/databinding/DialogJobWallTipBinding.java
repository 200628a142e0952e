/*
 * Exposes a FrameLayout as the binding root; getRoot returns whatever the public rootView field
 * currently holds.
 */
package com.example.ayun.workbee.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogJobWallTipBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
