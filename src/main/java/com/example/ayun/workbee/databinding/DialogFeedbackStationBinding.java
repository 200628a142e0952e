/*
 * Wraps the dialog_feedback_station layout: a LinearLayout root with three text views, a nested
 * LinearLayout, a ChipGroup and a Material button, kept in final fields. Inflation builds the tree
 * and passes it to bind, which looks up the six children in a fixed order. bind stops at the first
 * child that is absent and throws a NullPointerException naming its id. Only when all six are
 * found is the binding constructed.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds direct references to the views in dialog_feedback_station.
 */
public final class DialogFeedbackStationBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers show or attach this view, while the other fields point into it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ChipGroup cgContent;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Stores the references as given; only bind verifies they exist.
   */
  public DialogFeedbackStationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView hintText, @NonNull LinearLayout llCheck, @NonNull TextView footerText,
      @NonNull ChipGroup cgContent, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hintText = hintText;
    this.llCheck = llCheck;
    this.footerText = footerText;
    this.cgContent = cgContent;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the root here; with attachToParent true it must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_feedback_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackStationBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    // The order is title_text, hint_text, ll_check, footer_text, cg_content, btn_submit. If both
    // ll_check and btn_submit are missing, id is R.id.ll_check at the break and only ll_check is
    // reported.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.cg_content;
      ChipGroup cgContent = ViewBindings.findChildViewById(rootView, id);
      if (cgContent == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DialogFeedbackStationBinding((LinearLayout) rootView, titleText, hintText, llCheck,
          footerText, cgContent, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
