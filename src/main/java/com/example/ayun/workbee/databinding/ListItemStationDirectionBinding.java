/*
 * getRoot returns whatever the public, non-final rootView TextView field currently holds; the
 * class has no bind or inflate.
 */
package com.example.ayun.workbee.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemStationDirectionBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
