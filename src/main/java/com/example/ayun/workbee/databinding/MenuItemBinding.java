/*
 * Binds a menu item layout whose root is the single text view. inflate builds it, attaches it only
 * when asked, and calls bind. bind casts the root once and uses it for both fields.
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

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textAlias;

  public MenuItemBinding(@NonNull TextView rootView, @NonNull TextView textAlias) {
    this.rootView = rootView;
    this.textAlias = textAlias;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast without error, so this check is what keeps null out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made here: textAlias is the same TextView as rootView, and a root of any
    // other type throws ClassCastException.
    TextView textAlias = (TextView) rootView;

    return new MenuItemBinding((TextView) rootView, textAlias);
  }
}
