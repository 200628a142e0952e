/*
 * Holds references into the fragment_group_qr_code layout: a button, three ImageViews, a MyToolBar
 * and two TextViews under a ConstraintLayout root. bind resolves them by ID in a fixed order and
 * throws on the first absent one, so no partly filled instance is ever built. inflate creates the
 * tree with an optional parent and passes it to bind, and getRoot hands back that same root.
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
import com.google.android.material.button.MaterialButton;

/**
 * Several fields are bound to IDs with other names: button to second_button, userImage to avatar,
 * toolbar to toolbar_group_qr_code and txtName to subtitle_text.
 */
public final class FragmentGroupQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userImage2;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrompt;

  /**
   * Three parameters share the ImageView type, so the order qrCodeImage, userImage, userImage2
   * must match the call in bind.
   */
  public FragmentGroupQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView qrCodeImage, @NonNull ImageView userImage,
      @NonNull ImageView userImage2, @NonNull MyToolBar toolbar, @NonNull TextView txtName,
      @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.button = button;
    this.qrCodeImage = qrCodeImage;
    this.userImage = userImage;
    this.userImage2 = userImage2;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below just when attachToParent is
    // true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupQrCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw can report it.
    int id;
    missingId: {
      id = R.id.second_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // userImage is found by the avatar ID; a view of another type there makes the assignment
      // throw ClassCastException.
      id = R.id.avatar;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image2;
      ImageView userImage2 = ViewBindings.findChildViewById(rootView, id);
      if (userImage2 == null) {
        break missingId;
      }

      id = R.id.toolbar_group_qr_code;
      MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the root must be a ConstraintLayout.
      return new FragmentGroupQrCodeBinding((ConstraintLayout) rootView, button, qrCodeImage,
          userImage, userImage2, toolbar, txtName, txtPrompt);
    }
    // For example, when every view but txt_prompt exists, id still equals R.id.txt_prompt and the
    // message ends with id/txt_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
