/*
 * Wraps the diaog_publish_select layout: a LinearLayout root with two text views kept in final
 * fields. Inflation passes the new tree to bind, which requires option1_text and then option2_text
 * by id and throws a NullPointerException naming the first one it cannot find.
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
 * Holds direct references to the views in diaog_publish_select.
 */
public final class DiaogPublishSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  /**
   * Stores the references as given; only bind verifies the views exist.
   */
  public DiaogPublishSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView option1Text,
      @NonNull TextView option2Text) {
    this.rootView = rootView;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true the root is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.diaog_publish_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogPublishSelectBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.option1_text;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.option2_text;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      // Built only after both lookups succeed, with the root cast to LinearLayout.
      return new DiaogPublishSelectBinding((LinearLayout) rootView, option1Text, option2Text);
    }
    // id names option2_text only when option1_text was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
