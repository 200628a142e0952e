/*
 * Wraps a job-seeker work-type list row whose layout root is itself the only text view. Both
 * fields refer to that one TextView, and bind does no child lookups.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

public final class ListItemJobSeekerWorkTypeBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * Same object as rootView, a second name for the row's single text view.
   */
  public final TextView textView;

  public ListItemJobSeekerWorkTypeBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ListItemJobSeekerWorkTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_job_seeker_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws NullPointerException with the message "rootView". A view that is not a
   * TextView throws ClassCastException at the cast.
   */
  public static ListItemJobSeekerWorkTypeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ListItemJobSeekerWorkTypeBinding((TextView) rootView, textView);
  }
}
