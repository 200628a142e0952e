/*
 * Binds the views of dialog_bottom_user_card, including a menu icon, a user header, a name text,
 * two material buttons and a ConstraintLayout Group, into final fields. Both inflate overloads
 * build the tree and pass its root to bind. bind requires all six children, resolving them in
 * declaration order. It throws at the first missing child with that child's resource name. getRoot
 * returns the ConstraintLayout root as its own type, so callers need no cast.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.UserInfoHeader;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in dialog_bottom_user_card.
 */
public final class DialogBottomUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final UserInfoHeader header;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * A ConstraintLayout helper that drives the visibility of the views it references, so a single
   * setVisibility call can show or hide them all.
   */
  @NonNull
  public final Group groupOtherUser;

  public DialogBottomUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull UserInfoHeader header, @NonNull TextView nameText, @NonNull MaterialButton btnFollow,
      @NonNull MaterialButton confirmButton, @NonNull Group groupOtherUser) {
    // Stores the references unchecked; bind is what ensures none of them is missing.
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.header = header;
    this.nameText = nameText;
    this.btnFollow = btnFollow;
    this.confirmButton = confirmButton;
    this.groupOtherUser = groupOtherUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; the parent,
    // if any, only provides its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_user_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot work, because addView is called on the
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUserCardBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.header;
      UserInfoHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.group_other_user;
      Group groupOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherUser == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new DialogBottomUserCardBinding((ConstraintLayout) rootView, ivMenu, header, nameText,
          btnFollow, confirmButton, groupOtherUser);
    }
    // id is left at the failing lookup. For example, if btn_follow is missing, the message names
    // btn_follow, while confirm_button and group_other_user are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
