/*
 * Binds a layout whose root is the single text view. inflate builds it, attaches it only when
 * asked, and calls bind. bind casts the root once and stores it in both fields.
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

public final class ListItemStreetBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textAlias;

  public ListItemStreetBinding(@NonNull TextView rootView, @NonNull TextView textAlias) {
    this.rootView = rootView;
    this.textAlias = textAlias;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStreetBinding bind(@NonNull View rootView) {
    // A null root would pass the cast without error, so this explicit check is what rejects it
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookup, textAlias is the same object as rootView; a root that is not a
    // TextView fails here.
    TextView textAlias = (TextView) rootView;

    return new ListItemStreetBinding((TextView) rootView, textAlias);
  }
}
