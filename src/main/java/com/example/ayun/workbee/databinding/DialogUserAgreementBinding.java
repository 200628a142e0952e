/*
 * Wraps the dialog_user_agreement layout: a LinearLayout root with two text views and a Material
 * button, all in final fields. Inflation builds the tree and calls bind, which looks up text3,
 * agree_button and text1 in that order and throws a NullPointerException naming the first one
 * missing.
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

/**
 * Holds direct references to the views in dialog_user_agreement.
 */
public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text3;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final TextView text1;

  /**
   * Parameter order is text3, agreeButton, text1, matching the order in which bind finds them.
   */
  public DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView text3,
      @NonNull MaterialButton agreeButton, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text3 = text3;
    this.agreeButton = agreeButton;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching by addView afterward keeps
    // that return value for bind.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.agree_button;
      MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // Reached only after text3 and agree_button were found; if text1 is absent, the message
      // names text1's resource.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new DialogUserAgreementBinding((LinearLayout) rootView, text3, agreeButton, text1);
    }
    // getResourceName turns the stored id into a name such as package:id/agree_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
