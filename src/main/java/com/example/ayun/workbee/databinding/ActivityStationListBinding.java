/*
 * Binds the activity_station_list layout, a FrameLayout root with one FragmentContainerView child
 * found by id. inflate builds the tree and passes its root to bind, which returns a binding
 * holding both views or throws, naming the id it could not find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ActivityStationListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityStationListBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the break happens only when fragment_container_station_list is absent,
    // so the throw below always names that id.
    missingId: {
      id = R.id.fragment_container_station_list;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type raises
      // ClassCastException.
      return new ActivityStationListBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
