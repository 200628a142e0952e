/*
 * Gives typed access to the nine child views of the view_live_room_line_up layout: a FrameLayout
 * container, three CircleImageView avatars, a badge ImageView, three LinearLayout seats and a
 * count TextView. inflate attaches the layout to a caller-supplied parent and binds that parent,
 * so the caller's container is rootView. bind resolves the children in a fixed order and builds
 * the binding only when all nine are present. The first missing one raises an exception naming its
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;

public final class ViewLiveRoomLineUpBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * firstAvatar, secondAvatar and thirdAvatar must each be the app's CircleImageView; a view with
   * the id but another type fails during bind.
   */
  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout firstSeatLayout;

  @NonNull
  public final LinearLayout secondSeatLayout;

  @NonNull
  public final LinearLayout thirdSeatLayout;

  /**
   * Filled from the view with id lineUpCountText.
   */
  @NonNull
  public final TextView countText;

  public ViewLiveRoomLineUpBinding(@NonNull View rootView,
      @NonNull FrameLayout containerLayout, @NonNull CircleImageView firstAvatar,
      @NonNull CircleImageView secondAvatar, @NonNull CircleImageView thirdAvatar,
      @NonNull ImageView badgeImage, @NonNull LinearLayout firstSeatLayout,
      @NonNull LinearLayout secondSeatLayout, @NonNull LinearLayout thirdSeatLayout,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.badgeImage = badgeImage;
    this.firstSeatLayout = firstSeatLayout;
    this.secondSeatLayout = secondSeatLayout;
    this.thirdSeatLayout = thirdSeatLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, because bind needs that parent as its
    // search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; the returned view is ignored and
    // parent is bound.
    inflater.inflate(R.layout.view_live_room_line_up, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveRoomLineUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the failed lookup. Lookups run container, avatars, badge, seats,
    // then count, so with both thirdAvatar and thirdSeatLayout missing, only thirdAvatar is named.
    missingId: {
      id = R.id.containerLayout;
      // findChildViewById yields null when nothing under rootView carries this id; a mismatched
      // type throws ClassCastException instead.
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.firstAvatar;
      CircleImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      CircleImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.thirdAvatar;
      CircleImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.firstSeatLayout;
      LinearLayout firstSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSeatLayout == null) {
        break missingId;
      }

      id = R.id.secondSeatLayout;
      LinearLayout secondSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSeatLayout == null) {
        break missingId;
      }

      id = R.id.thirdSeatLayout;
      LinearLayout thirdSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeatLayout == null) {
        break missingId;
      }

      id = R.id.lineUpCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeeded.
      return new ViewLiveRoomLineUpBinding(rootView, containerLayout, firstAvatar, secondAvatar,
          thirdAvatar, badgeImage, firstSeatLayout, secondSeatLayout, thirdSeatLayout, countText);
    }
    // For a missing count view, the message ends in "id/lineUpCountText", the layout's id, not the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
