/*
 * Binds a layout whose root is a single TextView. There are no child lookups, so bind only casts
 * the root and stores it twice. inflate creates the view unattached and adds it to parent only
 * when asked.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

public final class ListEmptyWorkTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ListEmptyWorkTypeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_empty_work_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyWorkTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView refer to the same TextView; a root of any other type makes this cast throw
    // a ClassCastException.
    TextView text = (TextView) rootView;

    return new ListEmptyWorkTypeBinding((TextView) rootView, text);
  }
}
