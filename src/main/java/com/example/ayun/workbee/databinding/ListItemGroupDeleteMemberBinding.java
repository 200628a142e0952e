/*
 * Gives typed access to the three views of a delete-member list row. inflate builds the row and
 * passes its root to bind, which searches beneath that root for a check box, a CircleImageView and
 * a TextView and stores them with the root in final fields. A missing view makes bind throw
 * instead of returning a partly filled instance.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ListItemGroupDeleteMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final CircleImageView imgUAvatar;

  @NonNull
  public final TextView tvUName;

  public ListItemGroupDeleteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull CircleImageView imgUAvatar,
      @NonNull TextView tvUName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgUAvatar = imgUAvatar;
    this.tvUName = tvUName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemGroupDeleteMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still naming it, so later lookups are skipped; with the
    // avatar absent, R.id.secondText is never searched.
    missingId: {
      id = R.id.check_box_group_delete_member;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView imgUAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUAvatar == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView tvUName = ViewBindings.findChildViewById(rootView, id);
      if (tvUName == null) {
        break missingId;
      }

      return new ListItemGroupDeleteMemberBinding((LinearLayout) rootView, checkBox, imgUAvatar,
          tvUName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemGroupDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the row's own root for bind, while parent still supplies
    // layout params; attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_delete_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
