/*
 * Exposes a ConstraintLayout root through ViewBinding, and getRoot returns the assigned rootView
 * field, which is null until set.
 */
package com.example.ayun.workbee.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupSelectBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
