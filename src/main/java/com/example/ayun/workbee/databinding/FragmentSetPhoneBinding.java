/*
 * Binds the fragment_set_phone layout: a ConstraintLayout root with a button, two
 * TextInputEditText inputs, a VerifyCodeEditText, an image, a MyToolBar and two text views.
 * inflate builds the tree detached, attaches it on request and calls bind. bind resolves the eight
 * children in a fixed order and stops at the first id that is missing. It then returns a binding
 * holding every view, or throws a NullPointerException naming the missing id.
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

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;
import com.example.ayun.workbee.widget.VerifyCodeEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSetPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final VerifyCodeEditText verifyCodeEditText;

  /**
   * Arguments are positional, and codeEditText and phoneEditText share a type. Swapping them in a
   * call compiles, but silently exchanges the two inputs.
   */
  public FragmentSetPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText codeEditText,
      @NonNull TextInputEditText phoneEditText, @NonNull VerifyCodeEditText verifyCodeEditText,
      @NonNull ImageView imageView, @NonNull MyToolBar toolBar, @NonNull TextView textViewOne,
      @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.button = button;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.toolBar = toolBar;
    this.verifyCodeEditText = verifyCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still gives the root its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order, so a missing button is reported before any other missing view.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      // phoneEditText is filled from password_input. Because both inputs are TextInputEditText,
      // exchanging this id with code_edit_text would still compile and run.
      id = R.id.password_input;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.verify_code_edit_text;
      // A view with this id that is not a VerifyCodeEditText fails the generic cast with
      // ClassCastException, not the null branch.
      VerifyCodeEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.image_view_login;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tool_bar_set_phone;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.text_view_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      // The second text uses text_view_two_set_phone while the first uses text_view_one, so
      // renaming one in the layout needs a matching change here.
      id = R.id.text_view_two_set_phone;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of the wrong type is
      // detected only here.
      return new FragmentSetPhoneBinding((ConstraintLayout) rootView, button, codeEditText,
          phoneEditText, verifyCodeEditText, imageView, toolBar, textViewOne, textViewTwo);
    }
    // id names the failed lookup; getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
