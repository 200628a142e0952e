/*
 * Binds the dialog_select_date layout: a LinearLayout root with a confirm button, a close icon and
 * two OptionWheelLayout pickers for year and month. The one-argument inflate passes no parent to
 * the full inflate, which creates the tree and hands its root to bind. bind finds the four
 * children in order and returns them wrapped in an instance, or throws naming the first id it
 * could not find.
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.android.material.button.MaterialButton;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * closeIcon is found by the image_view id and confirmButton by the button id.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final OptionWheelLayout yearPicker;

  @NonNull
  public final OptionWheelLayout monthPicker;

  public DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull ImageView closeIcon,
      @NonNull OptionWheelLayout yearPicker, @NonNull OptionWheelLayout monthPicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.yearPicker = yearPicker;
    this.monthPicker = monthPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and is not given layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    // Attaching by hand keeps bind's argument the layout root; this branch needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Both pickers share the OptionWheelLayout type, so only their ids, year_picker and
      // month_picker, tell them apart; swapping the ids would swap the fields without any error.
      id = R.id.year_picker;
      OptionWheelLayout yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      OptionWheelLayout monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((LinearLayout) rootView, confirmButton, closeIcon,
          yearPicker, monthPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
