/*
 * Gives typed access to a group-member list row: a CircleImageView, an ImageView and a TextView
 * under a LinearLayout root. bind looks each one up beneath the given root in that order and
 * returns a holder with all four, while inflate creates the row from its layout and runs bind on
 * it. If any lookup fails, bind throws a NullPointerException carrying the resource name of the
 * first id not found.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;

public final class ListItemGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUAvatar;

  @NonNull
  public final ImageView imgUAdd;

  @NonNull
  public final TextView tvUName;

  public ListItemGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUAvatar, @NonNull ImageView imgUAdd, @NonNull TextView tvUName) {
    this.rootView = rootView;
    this.imgUAvatar = imgUAvatar;
    this.imgUAdd = imgUAdd;
    this.tvUName = tvUName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemGroupMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order fixes which id is reported: with both the avatar and R.id.img_u_add absent,
    // only the avatar id appears in the message.
    missingId: {
      id = R.id.avatar;
      CircleImageView imgUAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUAvatar == null) {
        break missingId;
      }

      id = R.id.img_u_add;
      ImageView imgUAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgUAdd == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView tvUName = ViewBindings.findChildViewById(rootView, id);
      if (tvUName == null) {
        break missingId;
      }

      // tvUName holds the view found under R.id.secondText; the root is cast to LinearLayout only
      // after every lookup succeeds.
      return new ListItemGroupMemberBinding((LinearLayout) rootView, imgUAvatar, imgUAdd, tvUName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
