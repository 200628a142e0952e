/*
 * Binds item_live_gift, whose views are inflated straight into a caller-supplied parent. inflate
 * attaches the layout to parent and binds parent as the root. bind then finds the avatar, image,
 * text and divider in order, and either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  /**
   * Positional order puts textView before dividerView, unlike the field order; both are Views, so
   * swapping them compiles.
   */
  public ItemLiveGiftBinding(@NonNull View rootView, @NonNull CircleImageView avatarImageView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, hence the explicit throw naming the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the children directly, so parent, not a
    // new view, becomes the root.
    inflater.inflate(R.layout.item_live_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // avatar is tried first, so it is the id reported when it and any later view are both
      // absent.
      id = R.id.avatar;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.image_view_live_gift;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Looked up as a plain View, so any view type carrying divider_view satisfies this step.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is whatever was passed in, often the parent from inflate, and it is stored
      // without a cast.
      return new ItemLiveGiftBinding(rootView, avatarImageView, imageView, textView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
