/*
 * Binds a list_item_publish_job cell whose FrameLayout root also serves as contentLayout, and
 * which holds an icon and a label found by id. inflate creates the cell and passes it to bind.
 * bind casts the root once, then looks up iconView and labelText in that order, throwing with the
 * name of the first one that is missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemPublishJobBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public ListItemPublishJobBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView iconView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_publish_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPublishJobBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout is the root itself, so no lookup is made for it; a root that is not a
      // FrameLayout throws ClassCastException here before any id is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.iconView;
      // iconView is looked up before labelText, so it is the one named if both are missing.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The same FrameLayout fills both rootView and contentLayout, so the two fields are one
      // object.
      return new ListItemPublishJobBinding(contentLayout, contentLayout, iconView, labelText);
    }
    // Reached only through a break, so id holds iconView or labelText, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
