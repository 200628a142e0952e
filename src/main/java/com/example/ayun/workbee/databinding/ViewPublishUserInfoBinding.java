/*
 * Binds the user-info layout's circular avatar, two icons, a name text and an info text to final
 * fields. inflate attaches the layout to a given parent and passes it to bind, which looks up five
 * ids in order. The first missing id is thrown by resource name in a NullPointerException.
 * Otherwise the views go into one instance whose root is the parent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;

public final class ViewPublishUserInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Must be the project's CircleImageView; another view type with the avatar id fails the generic
   * lookup's cast.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  public ViewPublishUserInfoBinding(@NonNull View rootView, @NonNull CircleImageView avatarView,
      @NonNull ImageView iconView1, @NonNull ImageView iconView2, @NonNull TextView nameView,
      @NonNull TextView infoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.nameView = nameView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent the views were attached to.
    return rootView;
  }

  @NonNull
  public static ViewPublishUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the views there for bind to search.
    inflater.inflate(R.layout.view_publish_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPublishUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // avatar, icon_view and info_view are the same ids ViewPublishEnterpriseUserInfoBinding
      // uses; each binding searches only its own rootView.
      id = R.id.avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = R.id.icon_view2;
      ImageView iconView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      // nameView is taken from the tv_j_type id, not from name_view.
      id = R.id.tv_j_type;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ViewPublishUserInfoBinding(rootView, avatarView, iconView1, iconView2, nameView,
          infoView);
    }
    // Resolves the missing id to its "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
