/*
 * A bare ViewBinding whose getRoot returns whatever caller-assigned view is in rootView, and null
 * before any assignment.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutListBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
