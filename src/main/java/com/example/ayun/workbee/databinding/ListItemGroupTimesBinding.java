/*
 * Binds a group-times list row whose root is a MaterialCardView holding three TextViews. inflate
 * builds the row and forwards its root to bind; bind casts that root, then finds the three text
 * views beneath it and returns them in one immutable holder, throwing a NullPointerException with
 * the resource name of the first id it cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemGroupTimesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView object as rootView, not to a child card.
   */
  @NonNull
  public final MaterialCardView mcvFMoney2;

  @NonNull
  public final TextView tvUDate;

  @NonNull
  public final TextView tvUTime;

  @NonNull
  public final TextView tvUY;

  public ListItemGroupTimesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvFMoney2, @NonNull TextView tvUDate, @NonNull TextView tvUTime,
      @NonNull TextView tvUY) {
    this.rootView = rootView;
    this.mcvFMoney2 = mcvFMoney2;
    this.tvUDate = tvUDate;
    this.tvUTime = tvUTime;
    this.tvUY = tvUY;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemGroupTimesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before a
      // missing id can be reported.
      MaterialCardView mcvFMoney2 = (MaterialCardView) rootView;

      // Field names differ from ids here: tvUDate comes from R.id.amount_view, and below tvUY
      // comes from R.id.text_view.
      id = R.id.amount_view;
      TextView tvUDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUDate == null) {
        break missingId;
      }

      id = R.id.tv_u_time;
      TextView tvUTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUTime == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView tvUY = ViewBindings.findChildViewById(rootView, id);
      if (tvUY == null) {
        break missingId;
      }

      return new ListItemGroupTimesBinding((MaterialCardView) rootView, mcvFMoney2, tvUDate, tvUTime,
          tvUY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemGroupTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; bind gets the inflated card itself, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
