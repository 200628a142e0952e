/*
 * Wraps an already inflated LinearLayout that holds two salary EditTexts. bind is the only
 * factory, so callers inflate the view themselves and pass in its root; bind checks the first
 * field and then the second.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ItemPublishSalaryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFirstSalary;

  @NonNull
  public final EditText etSecondSalary;

  public ItemPublishSalaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFirstSalary, @NonNull EditText etSecondSalary) {
    this.rootView = rootView;
    this.etFirstSalary = etFirstSalary;
    this.etSecondSalary = etSecondSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSalaryItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.et_first_salary;
      EditText etFirstSalary = ViewBindings.findChildViewById(rootView, id);
      if (etFirstSalary == null) {
        break missingId;
      }

      id = R.id.et_second_salary;
      EditText etSecondSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSecondSalary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ItemPublishSalaryItemBinding((LinearLayout) rootView, etFirstSalary,
          etSecondSalary);
    }
    // id still holds the last id tried. If et_first_salary exists but et_second_salary does not,
    // the message carries the resource name of et_second_salary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
