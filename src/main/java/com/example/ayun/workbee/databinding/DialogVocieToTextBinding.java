/*
 * Wraps the dialog_vocie_to_text layout: a LinearLayout root with an image view and a Material
 * button in final fields. Inflation passes the tree to bind, which requires both children by id
 * and throws a NullPointerException naming the first missing one.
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
 * Holds direct references to the views in dialog_vocie_to_text.
 */
public final class DialogVocieToTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton button;

  /**
   * Only stores the references; bind is the path that checks they exist.
   */
  public DialogVocieToTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVocieToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVocieToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout parameters. It is attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vocie_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVocieToTextBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // image_view2 is looked up before button, so with both absent the message names image_view2.
      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Needs the root handed to bind to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogVocieToTextBinding((LinearLayout) rootView, imageView2, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
