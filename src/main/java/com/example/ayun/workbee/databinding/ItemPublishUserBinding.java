/*
 * A bare ViewBinding: getRoot returns whatever view a caller assigns to rootView, and null until
 * one is assigned.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPublishUserBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
