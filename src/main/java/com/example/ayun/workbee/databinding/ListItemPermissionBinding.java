/*
 * Wraps an inflated list_item_permission view whose root is itself a ListItemTile, so rootView and
 * tile hold the same object. inflate creates the view and then hands it to bind, which checks for
 * null and casts the root; there are no child lookups that could fail by id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.ListItemTile;

public final class ListItemPermissionBinding implements ViewBinding {
  @NonNull
  public final ListItemTile rootView;

  @NonNull
  public final ListItemTile tile;

  public ListItemPermissionBinding(@NonNull ListItemTile rootView, @NonNull ListItemTile tile) {
    this.rootView = rootView;
    this.tile = tile;
  }

  @Override
  @NonNull
  public ListItemTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the view from parent's layout parameters
    // without attaching it; attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tile is the root itself; a root of any other type throws ClassCastException on this cast.
    ListItemTile tile = (ListItemTile) rootView;

    return new ListItemPermissionBinding((ListItemTile) rootView, tile);
  }
}
