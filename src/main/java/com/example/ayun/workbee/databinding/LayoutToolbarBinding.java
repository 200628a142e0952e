/*
 * Binds a toolbar whose root is a FrameLayout that holds a back icon, an action icon, a message
 * text and a title text. inflate builds the layout without attaching it, adds it to parent only
 * when asked, and then calls bind on the new root. bind treats the root itself as the content
 * layout and looks up the four children in a fixed order. It throws with the name of the first id
 * it cannot find.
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

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, not a separate child; both fields end up
   * holding the one root set in bind.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  public LayoutToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivToolbarAction, @NonNull TextView tvMessage,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivToolbarAction = ivToolbarAction;
    this.tvMessage = tvMessage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the toolbar root itself, so bind receives it and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before any id is checked.
    FrameLayout contentLayout = (FrameLayout) rootView;
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_action;
      ImageView ivToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((FrameLayout) rootView, contentLayout, ivBack,
          ivToolbarAction, tvMessage, tvToolbarTitle);
    }
    // If iv_back and iv_toolbar_action are present but tv_message is absent, id equals
    // R.id.tv_message, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
