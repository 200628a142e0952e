/*
 * Binds the company-address layout, which holds an AMap 2D MapView and a custom toolbar under a
 * LinearLayout root. inflate creates the views from the layout resource with attach off,
 * optionally adds the root to the given parent, and then binds. bind resolves both children by id
 * and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityCompanyAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The binding only holds this reference and makes no lifecycle calls on the map view, so the
   * binding's owner has to drive them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MyToolBar toolBar;

  public ActivityCompanyAddressBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_company_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAddressBinding bind(@NonNull View rootView) {
    int id;
    // The map view is looked up before the toolbar, so a layout missing both reports the map view.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityCompanyAddressBinding((LinearLayout) rootView, mapView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
