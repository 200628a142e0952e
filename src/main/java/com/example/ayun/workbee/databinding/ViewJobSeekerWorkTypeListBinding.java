/*
 * Wraps the root of the view_job_seeker_work_type_list layout with no child references. inflate
 * attaches the layout to the given parent, and that parent is bound as the root.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

public final class ViewJobSeekerWorkTypeListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewJobSeekerWorkTypeListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobSeekerWorkTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent; nothing under them is looked up.
    inflater.inflate(R.layout.view_job_seeker_work_type_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJobSeekerWorkTypeListBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewJobSeekerWorkTypeListBinding(rootView);
  }
}
