/*
 * Gives typed access to the views of empty_layout_button: the ConstraintLayout root, exposed both
 * as rootView and as csRoot, and the btn_choose_location MaterialButton. The inflate overloads
 * inflate that layout and pass the tree to bind, which casts the root and looks up the button.
 * bind returns a binding or throws a NullPointerException that names the missing id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in empty_layout_button.
 */
public final class EmptyLayoutButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final MaterialButton btnChooseLocation;

  public EmptyLayoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRoot, @NonNull MaterialButton btnChooseLocation) {
    this.rootView = rootView;
    this.csRoot = csRoot;
    this.btnChooseLocation = btnChooseLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.empty_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutButtonBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // csRoot is the root itself rather than a looked-up child, so it can never be missing; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout csRoot = (ConstraintLayout) rootView;

      id = R.id.btn_choose_location;
      MaterialButton btnChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLocation == null) {
        // On a break, id still holds btn_choose_location, so the message below names the button.
        break missingId;
      }

      // rootView and csRoot receive the same object, so either field reaches the same layout.
      return new EmptyLayoutButtonBinding((ConstraintLayout) rootView, csRoot, btnChooseLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
