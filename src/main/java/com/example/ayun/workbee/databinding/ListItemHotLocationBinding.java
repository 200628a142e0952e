/*
 * Binds a hot-location list item whose layout is one TextView serving as both rootView and tvName;
 * inflate builds it and bind wraps it without child lookups.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.ayun.workbee.R;

public final class ListItemHotLocationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvName;

  public ListItemHotLocationBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemHotLocationBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a null root from yielding a holder with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root of any other view type throws ClassCastException here.
      TextView tvName = (TextView) rootView;

    return new ListItemHotLocationBinding((TextView) rootView, tvName);
  }

  @NonNull
  public static ListItemHotLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_hot_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
