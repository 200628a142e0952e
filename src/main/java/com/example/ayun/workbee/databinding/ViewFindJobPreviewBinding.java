/*
 * Gives typed access to the five child views of the view_find_job_preview layout: a
 * RoundedImageView and four TextViews. inflate attaches the layout to a caller-supplied parent and
 * binds that parent, so getRoot returns the caller's container. bind finds each child by an id
 * matching its field name and constructs the binding only when all five are present; otherwise it
 * throws an exception naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewFindJobPreviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  public ViewFindJobPreviewBinding(@NonNull View rootView, @NonNull RoundedImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView salaryText, @NonNull TextView addressText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.salaryText = salaryText;
    this.addressText = addressText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because bind searches this parent for the layout's
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent; the returned view is not used.
    inflater.inflate(R.layout.view_find_job_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFindJobPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out keeps id set to the failed lookup. For example, if salaryText is absent,
    // avatarImage and titleText are found, and the message ends in "id/salaryText".
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById returns null when no view under rootView has this id; a found view that
      // is not a RoundedImageView throws ClassCastException instead.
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

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ViewFindJobPreviewBinding(rootView, avatarImage, titleText, salaryText,
          addressText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
