/*
 * Wraps the fragment_group_edit_name layout, exposing its ConstraintLayout root and five child
 * views resolved by ID. bind checks button, edit_text, avatar, hint_text and toolbar in turn and
 * builds the binding only if all are present. inflate produces the tree first and then calls bind.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.widget.ClearEditText;
import com.example.ayun.workbee.widget.MyToolBar;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.R;

/**
 * The field names do not match their IDs (input holds the edit_text view, clearIcon the avatar
 * view), so look at bind when matching fields to the layout XML.
 */
public final class FragmentGroupEditNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Assigns without checks; bind guarantees non-null arguments for the instances it creates.
   */
  public FragmentGroupEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ClearEditText input, @NonNull ImageView clearIcon,
      @NonNull TextView hintText, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.clearIcon = clearIcon;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The full app R path is used because the imported R in this file belongs to
    // com.tencent.qcloud.tim.uikit.
    View root = inflater.inflate(com.example.ayun.workbee.R.layout.fragment_group_edit_name, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupEditNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.example.ayun.workbee.R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.edit_text;
      ClearEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The ImageView field clearIcon is bound to the avatar ID.
      id = com.example.ayun.workbee.R.id.avatar;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The toolbar's ID comes from the imported com.tencent.qcloud.tim.uikit R class, so the
      // layout must carry that same ID value for this lookup to find the view.
      id = R.id.toolbar;
      MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root.
      return new FragmentGroupEditNameBinding((ConstraintLayout) rootView, button, input, clearIcon,
          hintText, toolbar);
    }
    // Names the first missing view; for example, hint_text when button, edit_text and avatar were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
