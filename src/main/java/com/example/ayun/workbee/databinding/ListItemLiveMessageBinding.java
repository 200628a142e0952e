/*
 * Wraps a live-message list row whose root is a single TextView. That view is exposed both as
 * rootView and as textView, so bind needs no child search.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

public final class ListItemLiveMessageBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView textView;

  public ListItemLiveMessageBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the returned view is the row itself. It is added to parent only
   * when attachToParent is true.
   */
  public static ListItemLiveMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message "rootView" on null, and ClassCastException if the
   * root is not a TextView.
   */
  public static ListItemLiveMessageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ListItemLiveMessageBinding((TextView) rootView, textView);
  }
}
