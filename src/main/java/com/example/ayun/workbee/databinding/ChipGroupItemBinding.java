/*
 * Exposes a Chip as the root of a ViewBinding; getRoot returns whatever rootView holds, and the
 * class has only that field and getRoot.
 */
package com.example.ayun.workbee.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChipGroupItemBinding implements ViewBinding {
  @NonNull
  public Chip rootView;

  @NonNull
  @Override
  public Chip getRoot() {
    return rootView;
  }
}
