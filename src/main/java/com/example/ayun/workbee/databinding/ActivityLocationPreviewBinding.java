/*
 * Binds the activity_location_preview layout, whose root is a LinearLayout, to typed references
 * for its toolbar and map view. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each required child in turn and calls the constructor only once all are found, so
 * any instance obtained this way holds non-null views.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;

/**
 * Holds direct references to the views in activity_location_preview.
 */
public final class ActivityLocationPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final MapView mapView;

  /**
   * Stores the references without checking them; only bind verifies that the views exist before
   * calling it.
   */
  public ActivityLocationPreviewBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar toolBar,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view. The add happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPreviewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new ActivityLocationPreviewBinding((LinearLayout) rootView, toolBar, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
