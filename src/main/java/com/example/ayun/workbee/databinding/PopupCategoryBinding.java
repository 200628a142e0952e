/*
 * getRoot returns whatever the public, non-final rootView RecyclerView field currently holds; the
 * class has no bind or inflate of its own.
 */
package com.example.ayun.workbee.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupCategoryBinding implements ViewBinding {
  public RecyclerView rootView;

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
