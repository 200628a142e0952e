/*
 * Implements ViewBinding by returning the LinearLayout held in the public, non-final rootView
 * field, which stays null until some caller assigns it.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityInformationDetailBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
