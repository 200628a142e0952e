/*
 * Gives typed access to the fourteen child views of the view_audience_video layout: three Groups,
 * a LiveUserView, nine TextViews and two plain Views. inflate adds the layout's views into a
 * caller-supplied parent and then passes that same parent to bind. bind finds each child by id and
 * builds the binding through the constructor. The parent therefore becomes rootView, so getRoot
 * returns the caller's container rather than a new view. A binding only exists once every listed
 * id has been found under the root; otherwise bind throws before constructing anything.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.LiveUserView;

public final class ViewAudienceVideoBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind; getRoot hands it back
   * unchanged.
   */
  @NonNull
  public final View rootView;

  /**
   * firstGroup, secondGroup and thirdGroup are ConstraintLayout Groups bound from ids group1,
   * group2 and group3; visibility set on a Group is applied to each view it references.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final LiveUserView userView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View coverView;

  @NonNull
  public final View dividerView;

  public ViewAudienceVideoBinding(@NonNull View rootView, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull LiveUserView userView,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull TextView countText, @NonNull TextView descriptionText, @NonNull TextView tagText,
      @NonNull TextView statusText, @NonNull TextView infoText, @NonNull View coverView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.userView = userView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.coverView = coverView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation, because bind needs this same parent as
    // the root it searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored and
    // parent itself is bound, so lookups search parent's children.
    inflater.inflate(R.layout.view_audience_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAudienceVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this labelled block with id still holding the lookup that failed, and the
    // code after the block reports it; the return at the end of the block is the only normal exit.
    missingId: {
      id = R.id.group1;
      // findChildViewById gives null when no view under rootView has this id; a view that is found
      // but has the wrong type fails with ClassCastException here instead of taking the missing-id
      // path.
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.group2;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.group3;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = R.id.userView;
      LiveUserView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every @NonNull field is
      // filled.
      return new ViewAudienceVideoBinding(rootView, firstGroup, secondGroup, thirdGroup, userView,
          nameText, priceText, timeText, countText, descriptionText, tagText, statusText, infoText,
          coverView, dividerView);
    }
    // getResourceName gives the qualified package:type/entry form; for example, a missing nameText
    // view yields a message ending in "id/nameText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
