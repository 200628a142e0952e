/*
 * Binds the fragment_search_list layout: a LinearLayout root with three images, a FrameLayout, a
 * PageRefreshLayout from the BRV library, a RecyclerView and four text views. inflate builds the
 * tree without attaching, adds it to parent if asked, and calls bind. bind resolves the ten
 * children one by one in a fixed order, and the first id that resolves to null ends the search. On
 * success every view becomes a public final field. On failure it throws a NullPointerException
 * whose message carries that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.example.ayun.workbee.R;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Parameters are positional in the order images one to three, frame, refresh, list, then texts
   * one to four, which differs from the field order. Same-typed neighbours, such as the images or
   * the texts, can be swapped without a compile error.
   */
  public FragmentSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewOne, @NonNull ImageView imageViewTwo,
      @NonNull ImageView imageViewThree, @NonNull FrameLayout frameLayout,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo, @NonNull TextView textViewThree,
      @NonNull TextView textViewFour) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textViewFour = textViewFour;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Fields are matched by id, not by name: fourth_image fills imageViewOne and fth_image fills
      // imageViewTwo. Check the ids here when editing the layout.
      id = R.id.fourth_image;
      ImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.fth_image;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.image_view_three;
      ImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      // Order matters for the message. If both second_layout and text_view_three are missing,
      // second_layout is the one reported, because it is tried first.
      id = R.id.second_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view with this id whose type is not PageRefreshLayout fails the implicit cast with
      // ClassCastException instead of taking the null branch.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // textViewOne comes from first_text, while the other three text fields use text_view_* ids.
      id = R.id.first_text;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.text_view_two;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.text_view_three;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.text_view_four;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a root of another
      // type throws ClassCastException only at this point.
      return new FragmentSearchListBinding((LinearLayout) rootView, imageViewOne, imageViewTwo,
          imageViewThree, frameLayout, refreshLayout, recyclerView, textViewOne, textViewTwo,
          textViewThree, textViewFour);
    }
    // id is left at the failed lookup, and getResourceName produces its package:type/entry form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
