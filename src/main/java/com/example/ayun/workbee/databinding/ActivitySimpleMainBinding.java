/*
 * Binds the activity_simple_main layout, whose root is itself a FragmentContainerView. bind checks
 * no children; it casts the given view and stores it twice, as rootView and as container, so both
 * fields refer to the same object.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.example.ayun.workbee.R;

public final class ActivitySimpleMainBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public ActivitySimpleMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleMainBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, this explicit check makes a null argument fail at once with
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, because the root itself serves as the container; a root that is not a
    // FragmentContainerView fails this cast with ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivitySimpleMainBinding((FragmentContainerView) rootView, container);
  }
}
