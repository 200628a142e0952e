/*
 * Exposes a ConstraintLayout as the root of a ViewBinding; getRoot returns whatever rootView
 * holds, and the class has only that field and getRoot.
 */
package com.example.ayun.workbee.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomPaymentBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
