/*
 * Binds the complaint layout: a ConstraintLayout holding a MaterialButton, a TextInputEditText for
 * the complaint text, a PictureSelectorGridView, title and description TextViews and a custom
 * toolbar. inflate builds the views from the layout resource and passes the root to bind, which
 * resolves the six children by id in a fixed order. If any child is absent, bind throws a
 * NullPointerException naming that id, so a binding returned by bind has every field non-null.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;
import com.example.ayun.workbee.widget.PictureSelectorGridView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText contentEditText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final PictureSelectorGridView pictureGridView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * The arguments run button, content edit text, picture grid, title, description, toolbar, which
   * is not the order the fields are declared in, so callers must keep to this sequence.
   */
  public ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText contentEditText,
      @NonNull PictureSelectorGridView pictureGridView, @NonNull TextView titleTextView,
      @NonNull TextView descriptionTextView, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.button = button;
    this.contentEditText = contentEditText;
    this.pictureGridView = pictureGridView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself because attach is passed as false. When attachToParent
    // is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, edit text, picture grid, title, description, toolbar, and id holds the
    // first one not found when the block is left.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The content field is filled from the edit_text1 id, which does not match the field's name.
      id = R.id.edit_text1;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.picture_grid_view;
      PictureSelectorGridView pictureGridView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGridView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The toolbar uses its own tool_bar_complaint id rather than the tool_bar id used by the
      // company-address and group-chat layouts.
      id = R.id.tool_bar_complaint;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, button, contentEditText,
          pictureGridView, titleTextView, descriptionTextView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
