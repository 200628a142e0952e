/*
 * Binds the enterprise user-info layout's avatar, two icons, name text and info text to final
 * fields. inflate attaches the layout to the given parent and passes it to bind, which looks up
 * five ids in order. A missing id is reported by resource name in a NullPointerException.
 * Otherwise all five views go into one instance whose root is the parent.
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

public final class ViewPublishEnterpriseUserInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Holds the project's CircleImageView type, so the view with the avatar id must be that class
   * and not a plain ImageView.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  public ViewPublishEnterpriseUserInfoBinding(@NonNull View rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView badgeView,
      @NonNull ImageView iconView, @NonNull TextView nameView, @NonNull TextView infoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed in, not a view made from the layout.
    return rootView;
  }

  @NonNull
  public static ViewPublishEnterpriseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, which bind then searches.
    inflater.inflate(R.layout.view_publish_enterprise_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPublishEnterpriseUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // A view with the avatar id that is not a CircleImageView fails the generic lookup's cast
      // with ClassCastException, not with the missing-view error.
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // badgeView and iconView are separate ids, badge_view and icon_view, so both must exist even
      // if one is hidden in the layout.
      id = R.id.badge_view;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view.
      return new ViewPublishEnterpriseUserInfoBinding(rootView, avatarView, badgeView, iconView,
          nameView, infoView);
    }
    // Gives the "package:id/name" form of whichever id was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
