/*
 * Binds a list_item_publish card: a MaterialCardView root holding twenty child views, namely eight
 * ImageViews, eleven TextViews and one LinearLayout, all required. inflate builds the card and
 * always passes it to bind. bind looks up each child by id in a fixed order and returns a binding
 * only when every lookup succeeds; otherwise it throws, naming the first id in that order that was
 * not found. The constructor just stores the views it is given and does no lookup of its own.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Each public field holds one child view, is set once in the constructor and is never reassigned,
 * so a binding keeps pointing at the same views for its whole life.
 */
public final class ListItemPublishBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tagText;

  /**
   * Stores the root and the twenty children exactly as given, with no lookup or check; bind is the
   * path that makes sure each one exists before this runs.
   */
  public ListItemPublishBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addressText, @NonNull ImageView avatarImage,
      @NonNull ImageView commentIcon, @NonNull ImageView coverImage,
      @NonNull ImageView favoriteIcon, @NonNull ImageView likeIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView statusIcon,
      @NonNull LinearLayout detailLayout, @NonNull TextView categoryText,
      @NonNull TextView titleView, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull TextView typeText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView remarkText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.commentIcon = commentIcon;
    this.coverImage = coverImage;
    this.favoriteIcon = favoriteIcon;
    this.likeIcon = likeIcon;
    this.moreIcon = moreIcon;
    this.shareIcon = shareIcon;
    this.statusIcon = statusIcon;
    this.detailLayout = detailLayout;
    this.categoryText = categoryText;
    this.titleView = titleView;
    this.countText = countText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated against parent for layout parameters only; whether it joins parent is
    // decided just below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPublishBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Every lookup below either assigns its view or breaks out of this block; the lookups run in
    // the order written, and that order decides which id is reported when more than one view is
    // missing.
    missingId: {
      // addressText is resolved first, so if it is missing no other lookup runs and the message
      // names addressText.
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout variable, so a view with this id but of
      // another type throws ClassCastException here instead of producing a missing-id message.
      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // tagText is the last lookup; reaching the return after it means all twenty children were
      // found.
      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException.
      return new ListItemPublishBinding((MaterialCardView) rootView, addressText, avatarImage,
          commentIcon, coverImage, favoriteIcon, likeIcon, moreIcon, shareIcon, statusIcon,
          detailLayout, categoryText, titleView, countText, dateText, descriptionText, typeText,
          nameText, phoneText, remarkText, tagText);
    }
    // Example: with both likeIcon and phoneText missing, the lookups stop at likeIcon, so id is
    // R.id.likeIcon and getResourceName turns it into the package:id/entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
