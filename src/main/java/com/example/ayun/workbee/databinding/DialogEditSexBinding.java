/*
 * Wraps the dialog_edit_sex layout: a LinearLayout root with two text views kept in final fields.
 * Inflation hands the new tree to bind, which requires both children by id and throws a
 * NullPointerException naming the missing one.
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
 * Holds direct references to the views in dialog_edit_sex.
 */
public final class DialogEditSexBinding implements ViewBinding {
  /**
   * Returned by getRoot; the two text views are found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView femaleText;

  /**
   * Stores the references without checking them; bind performs the checks.
   */
  public DialogEditSexBinding(@NonNull LinearLayout rootView, @NonNull TextView maleText,
      @NonNull TextView femaleText) {
    this.rootView = rootView;
    this.maleText = maleText;
    this.femaleText = femaleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_edit_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // male_text is checked before female_text, so with both absent only male_text is reported.
      id = R.id.male_text;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a LinearLayout.
      return new DialogEditSexBinding((LinearLayout) rootView, maleText, femaleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
