/*
 * Exposes the views of dialog_bottom_payment_honey, namely an image, a title, a radio button and a
 * material button, as typed fields on one immutable object. inflate creates the view tree and
 * delegates to bind. bind checks that the four children exist, in a fixed order, before building
 * the binding, and throws and names the first missing id otherwise.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in dialog_bottom_payment_honey.
 */
public final class DialogBottomPaymentHoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final MaterialButton button;

  public DialogBottomPaymentHoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull RadioButton secondRadioButton,
      @NonNull MaterialButton button) {
    // Keeps the given views as they are; nothing here confirms they belong to the same layout.
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.secondRadioButton = secondRadioButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPaymentHoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPaymentHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that the returned view is the layout's root and
    // not the parent. Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_bottom_payment_honey, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPaymentHoneyBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomPaymentHoneyBinding((LinearLayout) rootView, image, titleText,
          secondRadioButton, button);
    }
    // Names the id that failed. For example, with image and title_text present but
    // second_radio_button absent, the message names second_radio_button and button is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
