/*
 * Exposes a feedback row's ConstraintLayout through ViewBinding. It has no inflate or bind, so
 * getRoot returns null until rootView is assigned.
 */
package com.example.ayun.workbee.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemMyFeedbackBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
