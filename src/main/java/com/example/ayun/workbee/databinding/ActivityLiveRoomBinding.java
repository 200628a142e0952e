/*
 * Binds the activity_live_room layout: a ConstraintLayout root with three fragment containers, a
 * gift container, an image, a line-up container and a linear layout. inflate builds the tree from
 * that layout and calls bind. bind looks up the children by id in a fixed order and raises a
 * NullPointerException naming the first id it does not find. The root is stored twice, as rootView
 * and as the constraintLayout field, and both refer to the same object.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.live.gift.GiftContainerView;
import com.example.ayun.workbee.ui.live.widget.LiveRoomLineUpContainer;

public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView firstFragmentContainer;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills both from the one root it
   * receives.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  @NonNull
  public final GiftContainerView giftContainerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LiveRoomLineUpContainer lineUpContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FragmentContainerView thirdFragmentContainer;

  public ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView firstFragmentContainer,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FragmentContainerView secondFragmentContainer,
      @NonNull GiftContainerView giftContainerView, @NonNull ImageView imageView,
      @NonNull LiveRoomLineUpContainer lineUpContainer, @NonNull LinearLayout linearLayout,
      @NonNull FragmentContainerView thirdFragmentContainer) {
    this.rootView = rootView;
    this.firstFragmentContainer = firstFragmentContainer;
    this.constraintLayout = constraintLayout;
    this.secondFragmentContainer = secondFragmentContainer;
    this.giftContainerView = giftContainerView;
    this.imageView = imageView;
    this.lineUpContainer = lineUpContainer;
    this.linearLayout = linearLayout;
    this.thirdFragmentContainer = thirdFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break leaves the failed id for the message
      // at the end.
      id = R.id.first_fragment_container;
      FragmentContainerView firstFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFragmentContainer == null) {
        break missingId;
      }

      // This cast runs only after first_fragment_container was found. For a root that is not a
      // ConstraintLayout, a missing first container is reported as a NullPointerException;
      // otherwise the cast throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.second_fragment_container;
      FragmentContainerView secondFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      id = R.id.gift_container_view;
      GiftContainerView giftContainerView = ViewBindings.findChildViewById(rootView, id);
      if (giftContainerView == null) {
        break missingId;
      }

      // The imageView field comes from the image_view_live_room id.
      id = R.id.image_view_live_room;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_up_container;
      LiveRoomLineUpContainer lineUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineUpContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.third_fragment_container;
      FragmentContainerView thirdFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; this second cast of the same root cannot
      // fail, since the one above already succeeded.
      return new ActivityLiveRoomBinding((ConstraintLayout) rootView, firstFragmentContainer,
          constraintLayout, secondFragmentContainer, giftContainerView, imageView, lineUpContainer,
          linearLayout, thirdFragmentContainer);
    }
    // Example: if gift_container_view is absent, id was last set to it, so the lookups for
    // image_view_live_room and later never run and the message names gift_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
