/*
 * Wraps the dialog_education_options layout: a LinearLayout root with two text views and a nested
 * LinearLayout, all in final fields. Either inflate overload builds the tree and calls bind, which
 * finds the three children by id in order. The binding is built only when none is missing;
 * otherwise bind throws a NullPointerException that names the first absent id.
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

/**
 * Holds direct references to the views in dialog_education_options.
 */
public final class DialogEducationOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * A LinearLayout found inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout clCheck;

  public DialogEducationOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull LinearLayout clCheck) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.clCheck = clCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEducationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEducationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which is what bind expects; the
    // manual addView below keeps that return value while still attaching.
    View root = inflater.inflate(R.layout.dialog_education_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEducationOptionsBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only after title_text and description_text were found; a missing cl_check leaves
      // id at R.id.cl_check for the message.
      id = R.id.cl_check;
      LinearLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      return new DialogEducationOptionsBinding((LinearLayout) rootView, titleText, descriptionText,
          clCheck);
    }
    // A lookup failure is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
