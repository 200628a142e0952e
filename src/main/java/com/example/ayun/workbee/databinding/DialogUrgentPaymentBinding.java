/*
 * Wraps the dialog_urgent_payment layout: a LinearLayout root with an image view and a Material
 * button, kept in final fields. Inflation hands the tree to bind, which requires both children by
 * id and throws a NullPointerException naming the first one absent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in dialog_urgent_payment.
 */
public final class DialogUrgentPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Stores the two child references without checks; bind performs them.
   */
  public DialogUrgentPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, which bind needs. The addView below
    // attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_urgent_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgentPaymentBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // image_view4 is checked before action_button, so if both are missing only image_view4 is
      // named.
      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new DialogUrgentPaymentBinding((LinearLayout) rootView, imageView4, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
