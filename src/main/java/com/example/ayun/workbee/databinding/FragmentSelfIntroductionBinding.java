/*
 * Holds a ConstraintLayout root in a public, mutable field that callers assign; getRoot returns
 * whatever that field currently holds.
 */
package com.example.ayun.workbee.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelfIntroductionBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
