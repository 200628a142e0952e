/*
 * Wraps the dialog_edit_nickname layout: a LinearLayout root holding an EditText, a text view and
 * a Material button, all kept in final fields. Inflating builds the tree and passes it to bind,
 * which checks the three children in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in dialog_edit_nickname.
 */
public final class DialogEditNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialButton confirmButton;

  public DialogEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull TextView hintText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added anywhere and the
    // caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNicknameBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // Lookups run in the order et_nickname, hint_text, confirm_button, so when several are
      // missing the exception names et_nickname first.
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogEditNicknameBinding((LinearLayout) rootView, etNickname, hintText,
          confirmButton);
    }
    // getResourceName gives the full name, for example package:id/hint_text when hint_text was the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
