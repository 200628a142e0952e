/*
 * Binds the activity_location layout to typed fields: inflate builds the view tree, and bind finds
 * each child by id, so the activity reaches its views without repeated lookups. Every field is
 * non-null once constructed, because bind throws instead of building a binding with a view
 * missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.ClearEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in activity_location.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so a layout whose root has another type fails there
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the references it is given; it checks none of them, so a direct caller must pass
   * the right views.
   */
  public ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull View contentFrame,
      @NonNull TextView titleText, @NonNull MaterialButton actionButton,
      @NonNull ClearEditText searchEditText, @NonNull TextView tvSearch, @NonNull MapView mapView,
      @NonNull ImageView locationIcon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.searchEditText = searchEditText;
    this.tvSearch = tvSearch;
    this.mapView = mapView;
    this.locationIcon = locationIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so that bind runs on the root view
    // in both cases.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    // The labelled block holds the lookups; the first missing view breaks out to the throw below,
    // with id still set to that view's id.
    missingId: {
      id = R.id.content_frame;
      // findChildViewById searches the views below rootView at any depth, not only its direct
      // children.
      View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found their views.
      return new ActivityLocationBinding((LinearLayout) rootView, contentFrame, titleText,
          actionButton, searchEditText, tvSearch, mapView, locationIcon, recyclerView);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing map view is
    // reported by its map_view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
