/*
 * Gives field access to the root and eleven child views of the station-seat layout: an EditText, a
 * FrameLayout, three layouts (ll10 is a FlexboxLayout), five TextViews and a plain View. inflate
 * adds the layout into a required parent and then calls bind on that parent, so the parent itself
 * becomes rootView. bind looks each ID up under the root in a fixed order and throws on the first
 * one it cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewStationSeatBinding implements ViewBinding {
  /**
   * Either the view passed to bind or, through inflate, the parent the layout was added to.
   */
  public final View rootView;

  public final EditText et;

  public final FrameLayout frame;

  public final LinearLayout ll1;

  public final FlexboxLayout ll10;

  public final LinearLayout ll2;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final View v1;

  public ViewStationSeatBinding(View rootView, EditText et,
      FrameLayout frame, LinearLayout ll1, FlexboxLayout ll10,
      LinearLayout ll2, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, View v1) {
    this.rootView = rootView;
    this.et = et;
    this.frame = frame;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.v1 = v1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order et, frame, ll_1, ll_10, ll_2, tv1 to tv5, then v1, and each must
   * succeed or the block is left early. A found view of the wrong class fails with
   * ClassCastException at its cast, not with the missing-ID message.
   */
  public static ViewStationSeatBinding bind(View rootView) {
    int id;
    missingId: {
      // id holds the ID of the lookup in progress, so a break reports that one. If tv1 and tv2 are
      // found but tv3 is absent, the exception carries the resource name of R.id.tv3.
      id = R.id.et;
      EditText et = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_10;
      FlexboxLayout ll10 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.v1;
      // There is no cast here, so any View with this ID is accepted.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ViewStationSeatBinding(rootView, et, frame, ll1, ll10, ll2, tv1, tv2, tv3, tv4,
          tv5, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewStationSeatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to it and it is also the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent. The
    // returned view is not kept, because bind works from parent.
    inflater.inflate(R.layout.view_station_seat, parent);
    return bind(parent);
  }
}
