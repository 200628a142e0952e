/*
 * Binds a home filter-classify list row built on a FrameLayout root, exposing that root a second
 * time as flSel plus two ImageViews, a LinearLayout and two TextViews found beneath it. inflate
 * builds the row and hands its root to bind, which runs five lookups in a fixed order and throws a
 * NullPointerException naming the first id missing, so a returned holder has every field set.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ListItemHomeFilterClassifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvName;

  public ListItemHomeFilterClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSel, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull LinearLayout llInfo, @NonNull TextView tvTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flSel = flSel;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llInfo = llInfo;
    this.tvTime = tvTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemHomeFilterClassifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast happens first, so a root that is not a FrameLayout throws ClassCastException
      // before any lookup.
      FrameLayout flSel = (FrameLayout) rootView;

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // tvTime is taken from R.id.secondText and tvName from R.id.text_view, so the ids do not
      // follow the field names.
      id = R.id.secondText;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemHomeFilterClassifyBinding((FrameLayout) rootView, flSel, imgLeft, imgRight,
          llInfo, tvTime, tvName);
    }
    // Reached only through a break; id still holds the failed lookup's value, which
    // getResourceName turns into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemHomeFilterClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root that bind expects; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_home_filter_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
