/*
 * Binds a verification-code field: a FrameLayout root that holds a Material send button and a
 * TextInputEditText. inflate creates the layout from R.layout.layout_verify_code_edit_text
 * unattached and adds it to parent only on request. Then bind looks up the button and the input by
 * id, in that order, and wraps them together with the root.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutVerifyCodeEditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText codeInput;

  public LayoutVerifyCodeEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText codeInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the new root, which is what bind needs; attaching
    // is done separately.
    View root = inflater.inflate(R.layout.layout_verify_code_edit_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeEditTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after both
      // children are found.
      return new LayoutVerifyCodeEditTextBinding((FrameLayout) rootView, btnSend, codeInput);
    }
    // If btn_send exists but code_input does not, id equals R.id.code_input and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
