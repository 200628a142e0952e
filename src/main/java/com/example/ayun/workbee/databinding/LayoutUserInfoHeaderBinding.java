/*
 * Binds a user info header: a round content image, four image views and two texts, all inflated
 * into a parent the caller supplies, which becomes the root. bind finds the seven children in
 * declaration order and builds the binding only when every lookup succeeds; on the first miss it
 * throws with that id's name. Some fields are filled from ids that do not follow the field names,
 * so layout edits must keep those ids.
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

public final class LayoutUserInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleImageView cvContent;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  public LayoutUserInfoHeaderBinding(@NonNull View rootView, @NonNull CircleImageView cvContent,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivUp, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivUp = ivUp;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused by name, since it is both where the views are added and the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_header, parent);
    // The caller's parent is bound here, so getRoot returns that container rather than a view
    // created by this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutUserInfoHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.cv_content;
      CircleImageView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      // ivThird is read from iv_third_user_info_header, while ivFirst and ivSecond use iv_first
      // and iv_second.
      id = R.id.iv_third_user_info_header;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // tvName comes from name_view; if that id is missing, the exception names name_view.
      id = R.id.name_view;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutUserInfoHeaderBinding(rootView, cvContent, ivFirst, ivSecond, ivThird, ivUp,
          tvName, tvTips);
    }
    // Only the first miss is reported. If iv_up and tv_tips are both absent, id still holds
    // R.id.iv_up when the block exits, so only iv_up is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
