/*
 * Binds the fragment_user_avatar layout: a ConstraintLayout root holding a button, a
 * CircleImageView avatar and a MyToolBar. inflate creates the tree detached, adds it to parent
 * when asked and delegates to bind. bind looks up the three children in order and either returns a
 * binding with all of them or throws a NullPointerException naming the first missing id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;
import com.example.ayun.workbee.widget.MyToolBar;
import com.google.android.material.button.MaterialButton;

public final class FragmentUserAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Order is button, avatar, toolbar, which matches both the lookup order and the field order.
   */
  public FragmentUserAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull CircleImageView avatarImageView,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.button = button;
    this.avatarImageView = avatarImageView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters without attaching it.
    View root = inflater.inflate(R.layout.fragment_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Tried first, so when the button and the toolbar are both missing the message names
      // button_user_avatar.
      id = R.id.button_user_avatar;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The avatar id is avatar, the same id the live-gift item binding uses; a view with it that
      // is not a CircleImageView throws ClassCastException.
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.tool_bar_user_avatar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed.
      return new FragmentUserAvatarBinding((ConstraintLayout) rootView, button, avatarImageView,
          toolBar);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
