/*
 * Presents a LinearLayout as this binding's root; getRoot simply returns the public, non-final
 * rootView field.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNavigationOptionsBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
