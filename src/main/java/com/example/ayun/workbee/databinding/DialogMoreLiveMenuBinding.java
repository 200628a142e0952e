/*
 * Binds the dialog_more_live_menu layout: two buttons and an icon under a LinearLayout root. The
 * one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * layout and hands its root to bind. bind looks up each view by id and returns an instance holding
 * them, or throws naming the first one it cannot find.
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

public final class DialogMoreLiveMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView icon;

  public DialogMoreLiveMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root is left unattached and its layout_
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_live_menu, parent, false);
    // Attaching happens here rather than through the inflater, so the view passed to bind is
    // always the layout root; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreLiveMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order first_button_more_live_menu, second_button, icon; if, say,
    // second_button is missing, id still holds second_button when the break lands on the throw.
    missingId: {
      id = R.id.first_button_more_live_menu;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; another root type fails this cast.
      return new DialogMoreLiveMenuBinding((LinearLayout) rootView, firstButton, secondButton,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
