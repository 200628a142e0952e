/*
 * Wraps a LinearLayout root and its three TextView children, tip1 to tip3, so callers reach them
 * through fields instead of repeated lookups. bind searches under the given root and builds the
 * binding only when all three children are found.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ViewSafetyTipBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layout;

  public final TextView tip1;

  public final TextView tip2;

  public final TextView tip3;

  public ViewSafetyTipBinding(LinearLayout rootView, LinearLayout layout,
      TextView tip1, TextView tip2, TextView tip3) {
    this.rootView = rootView;
    this.layout = layout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSafetyTipBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, and layout ends up
      // as the same object as rootView.
      LinearLayout layout = (LinearLayout) rootView;

      // id is overwritten before each lookup, so after a break it holds the first ID not found.
      // For example, if tip1 is present and tip2 is absent, R.id.tip2 is named in the message.
      id = R.id.tip1;
      TextView tip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      return new ViewSafetyTipBinding((LinearLayout) rootView, layout, tip1, tip2, tip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
