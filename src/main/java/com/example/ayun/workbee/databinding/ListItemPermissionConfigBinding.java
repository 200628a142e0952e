/*
 * Binds a list_item_permission_config row: a LinearLayout root holding a SwitchMaterial and two
 * TextViews found by id. inflate creates the row and ends in bind. bind looks up switchView,
 * titleView and subtitleView in that order, then either returns a binding holding all three or
 * throws, naming the first id it could not find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemPermissionConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ListItemPermissionConfigBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchView, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_permission_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionConfigBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so code after the block runs
    // only when a child is missing, and id still holds that child's id.
    missingId: {
      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ListItemPermissionConfigBinding((LinearLayout) rootView, switchView, titleView,
          subtitleView);
    }
    // Example: if titleView is absent, id is R.id.titleView, and getResourceName gives its
    // package:id/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
