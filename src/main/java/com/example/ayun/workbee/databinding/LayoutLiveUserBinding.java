/*
 * Binds a live-user header: a blur view, a round photo, three image slots and a name text, all
 * inflated into a parent the caller supplies, which then becomes the root. bind looks up the six
 * children in declaration order, and it returns only when every one is found. Several fields are
 * filled from ids that do not match their names, so the id, not the field name, decides which view
 * each reference points to.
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

import eightbitlab.com.blurview.BlurView;

public final class LayoutLiveUserBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CircleImageView cvPhoto;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvName;

  public LayoutLiveUserBinding(@NonNull View rootView, @NonNull BlurView blurView,
      @NonNull CircleImageView cvPhoto, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cvPhoto = cvPhoto;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name, because inflate attaches into it and bind then treats it
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_live_user, parent);
    // parent is bound rather than the inflater's return value, so getRoot returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // blurView comes from block_view, so the layout must keep that id on its BlurView.
      id = R.id.block_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cv_photo;
      CircleImageView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      // ivFirst is read from img, ivSecond from iv_second_live_user, and ivThird from iv_third;
      // renaming any of these ids breaks the lookup.
      id = R.id.img;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second_live_user;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // tvName is filled from info_view; if that id is missing, the exception names info_view
      // rather than anything called name.
      id = R.id.info_view;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutLiveUserBinding(rootView, blurView, cvPhoto, ivFirst, ivSecond, ivThird,
          tvName);
    }
    // Because the lookups run in order, only the first absent id is reported. If both cv_photo and
    // img are missing, the message names cv_photo alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
