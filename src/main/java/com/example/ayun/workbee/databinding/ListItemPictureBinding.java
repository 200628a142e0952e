/*
 * Binds a list_item_picture cell whose root is a SquareFrameLayout holding two ImageViews,
 * imageView and overlayImage. bind looks them up in that order and stops at the first missing one.
 * Because inflate always goes through bind, a cell is either returned fully bound or not returned
 * at all.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.SquareFrameLayout;

public final class ListItemPictureBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView overlayImage;

  public ListItemPictureBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPictureBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This lookup runs only after imageView was found, so a failure here reports overlayImage.
      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout; another root type throws ClassCastException.
      return new ListItemPictureBinding((SquareFrameLayout) rootView, imageView, overlayImage);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
