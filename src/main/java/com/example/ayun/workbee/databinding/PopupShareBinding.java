/*
 * getRoot returns whatever the public, non-final rootView ConstraintLayout field currently holds;
 * the class has no bind or inflate.
 */
package com.example.ayun.workbee.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupShareBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
