/*
 * Keeps direct references to the avatar and two text views of one invite-user list row, so callers
 * do not repeat view lookups. inflate builds the row from its layout without letting the inflater
 * attach it, adds it to the parent itself when asked, and then hands it to bind. bind finds each
 * child by id and fails with that id's resource name if one is absent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;

public final class ListItemInviteUserBinding implements ViewBinding {
  public final LinearLayout root;

  public final CircleImageView avatar;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemInviteUserBinding(LinearLayout root, CircleImageView avatar,
      TextView firstText, TextView secondText) {
    this.root = root;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the row itself rather than the
   * parent. The parent is only touched when attachToParent is true, so a null parent with true
   * throws from addView.
   */
  public static ListItemInviteUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order: avatar, then first_text_invite_user, then secondText. The
   * exception therefore names the first missing view. A root that is not a LinearLayout fails the
   * cast only after all three children are found.
   */
  public static ListItemInviteUserBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.first_text_invite_user;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ListItemInviteUserBinding((LinearLayout) rootView, avatar, firstText, secondText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
