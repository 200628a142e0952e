/*
 * Connects the job-seeker application layout to a binding that exposes its root LinearLayout, an
 * EditText and a content LinearLayout. Callers either inflate the layout, which then hands the
 * root to bind, or call bind on a root that is already inflated. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ActivityApplyInformationForJobSeekerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editText;

  /**
   * Takes editText before contentLayout, unlike the order the fields are declared in, and bind
   * passes them in this argument order.
   */
  public ActivityApplyInformationForJobSeekerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInformationForJobSeekerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInformationForJobSeekerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added as parent's last child, and a null parent then
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_apply_information_for_job_seeker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInformationForJobSeekerBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the edit text first and the content layout second, and id is left at whichever one
    // failed.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.content_layout_apply_information_for_job_seeker;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityApplyInformationForJobSeekerBinding((LinearLayout) rootView, editText,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
