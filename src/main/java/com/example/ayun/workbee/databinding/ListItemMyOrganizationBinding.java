/*
 * Binds the avatar and two text views of an organization list row under a ConstraintLayout root.
 * inflate creates the row without attaching it, adds it to the parent itself when attachToParent
 * is true, and passes it to bind. bind finds the avatar, then first_text_invite_user, then
 * secondText. It throws with the resource name of the first one absent and casts the root only
 * after all three are found.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;

public final class ListItemMyOrganizationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CircleImageView avatar;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemMyOrganizationBinding(ConstraintLayout root,
      CircleImageView avatar, TextView firstText, TextView secondText) {
    this.root = root;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A null parent is accepted when attachToParent is false; with true, addView throws.
   */
  public static ListItemMyOrganizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_my_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMyOrganizationBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // These are the same three ids the invite-user row binding looks up, so this binding depends
      // on the organization layout declaring them too.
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

      return new ListItemMyOrganizationBinding((ConstraintLayout) rootView, avatar, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
