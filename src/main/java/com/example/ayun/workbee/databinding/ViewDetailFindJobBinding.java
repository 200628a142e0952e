/*
 * Gives typed access to the views of the view_detail_find_job layout. inflate attaches the layout
 * to a caller-supplied parent and binds that parent. bind then resolves eight children: a
 * RoundedImageView, six TextViews and a PublishUserInfoView. Some fields are filled from ids that
 * differ from their names, so a layout edit must keep the ids used in bind, not the field names.
 * Any absent id stops binding with an exception naming that id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.PublishUserInfoView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewDetailFindJobBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the view with id imageView, and that view must be a RoundedImageView from the
   * roundedimageview library.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView addressText;

  /**
   * Filled from the view with id publishTimeText, not timeText.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final PublishUserInfoView userInfoView;

  public ViewDetailFindJobBinding(@NonNull View rootView, @NonNull RoundedImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView salaryText, @NonNull TextView addressText,
      @NonNull TextView timeText, @NonNull TextView educationText, @NonNull TextView experienceText,
      @NonNull PublishUserInfoView userInfoView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.salaryText = salaryText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.educationText = educationText;
    this.experienceText = experienceText;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, because the parent is the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent; parent, not the returned view, is what
    // gets bound.
    inflater.inflate(R.layout.view_detail_find_job, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailFindJobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a failed lookup, the break skips the constructor call and leaves id holding the missing
    // view's id for the message below.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns null when nothing under rootView has this id; a match of another
      // type throws ClassCastException here instead.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.salaryText;
      TextView salaryText = ViewBindings.findChildViewById(rootView, id);
      if (salaryText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.publishTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.educationText;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.experienceText;
      TextView experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      PublishUserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view.
      return new ViewDetailFindJobBinding(rootView, avatarImage, titleText, salaryText, addressText,
          timeText, educationText, experienceText, userInfoView);
    }
    // For example, a missing publishTimeText view gives a message ending in "id/publishTimeText",
    // not timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
