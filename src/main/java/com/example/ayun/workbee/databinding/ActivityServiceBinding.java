/*
 * Holds typed references to the nine TextViews of the activity_service layout under its
 * LinearLayout root, so callers use fields instead of repeated view lookups. Callers either
 * inflate the layout, which then passes the new root to bind, or hand an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and builds the object only
 * when all nine are found; otherwise it throws, naming the first id that was absent. Every field
 * is final and set once in the constructor.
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

public final class ActivityServiceBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * Bound by bind to R.id.text8; text5 and text9 likewise use ids without the _service suffix that
   * the other six carry.
   */
  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  public ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView text9) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and comes back unattached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent while
    // attaching stays under attachToParent; when that flag is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break missingId skips the return and lands on the throw below, with id still holding the
    // lookup that failed; for example, if text1_service and text2_service are found but
    // text3_service is not, id is R.id.text3_service when the block exits.
    missingId: {
      id = R.id.text1_service;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2_service;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3_service;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4_service;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6_service;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7_service;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      return new ActivityServiceBinding((LinearLayout) rootView, text1, text2, text3, text4, text5,
          text6, text7, text8, text9);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name ending in id/ and the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
