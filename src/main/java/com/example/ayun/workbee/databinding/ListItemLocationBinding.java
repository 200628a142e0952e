/*
 * Wraps a location list row made of a single TextView, which serves as both the root and the
 * textView field.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

public final class ListItemLocationBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView textView;

  public ListItemLocationBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false the row is returned detached and parent is not modified. With true
   * and a null parent, addView throws.
   */
  public static ListItemLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input is rejected with NullPointerException("rootView"). A root that is not a TextView
   * fails the cast.
   */
  public static ListItemLocationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ListItemLocationBinding((TextView) rootView, textView);
  }
}
