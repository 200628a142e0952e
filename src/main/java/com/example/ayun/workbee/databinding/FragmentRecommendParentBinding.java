/*
 * Binds the fragment_recommend_parent layout: a LinearLayout root holding an image, an inner
 * LinearLayout, a MarqueeView, a SwipeRefreshLayout, a RecyclerView and a HomeCardFilterView.
 * inflate creates the tree detached, optionally adds it to the parent, and delegates to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. It then
 * either builds the binding or throws a NullPointerException naming that id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.HomeCardFilterView;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentRecommendParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomeCardFilterView filterView;

  /**
   * Arguments are positional and their order differs from the field order, with imageView before
   * contentLayout, so a call that swaps two views of the same type compiles but binds them
   * wrongly.
   */
  public FragmentRecommendParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull MarqueeView marqueeView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull HomeCardFilterView filterView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters generated for it; false leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_recommend_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both the image and the marquee are absent, the error
      // names image_view_publish_list, the first id tried.
      id = R.id.image_view_publish_list;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      // findChildViewById returns a generic type, so a view with this id that is not a MarqueeView
      // fails here with ClassCastException rather than returning null.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // The refresh layout is found under refresh_layout_job_wall, the same id that the station
      // binding looks up.
      id = R.id.refresh_layout_job_wall;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      HomeCardFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException only once all six ids resolve.
      return new FragmentRecommendParentBinding((LinearLayout) rootView, imageView, contentLayout,
          marqueeView, refreshLayout, recyclerView, filterView);
    }
    // id still holds the failed lookup; getResourceName expands it to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
