/*
 * Gives typed access to the views of activity_publish_station: an image, an address text, a seat
 * widget, a nested binding for an included button layout, a second text view and a material
 * button. inflate builds the tree and passes its root to bind. bind resolves the children one by
 * one and stops at the first missing one with an exception. The included layout is wrapped in its
 * own binding, so callers reach its inner views through emptyLayoutButton rather than directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.StationSeatView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in activity_publish_station.
 */
public final class ActivityPublishStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final StationSeatView seatView;

  /**
   * A binding of the included layout rather than a view; its root view is available through its
   * own getRoot.
   */
  @NonNull
  public final EmptyLayoutButtonBinding emptyLayoutButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialButton materialButton;

  public ActivityPublishStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvAddress, @NonNull StationSeatView seatView,
      @NonNull EmptyLayoutButtonBinding emptyLayoutButton, @NonNull TextView textView2,
      @NonNull MaterialButton materialButton) {
    // Takes the views without checking them; only bind guarantees they were all present.
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvAddress = tvAddress;
    this.seatView = seatView;
    this.emptyLayoutButton = emptyLayoutButton;
    this.textView2 = textView2;
    this.materialButton = materialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind expects. The parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_publish_station, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishStationBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.seat_view;
      StationSeatView seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.empty_layout_button;
      // The include's root is looked up by the id given on the include tag, as a plain View,
      // because its concrete type belongs to the other layout.
      View emptyLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Views after this point are checked only
      // once the included layout has been bound.
      EmptyLayoutButtonBinding binding_emptyLayoutButton = EmptyLayoutButtonBinding.bind(emptyLayoutButton);

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.material_button;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityPublishStationBinding((LinearLayout) rootView, imageView, tvAddress,
          seatView, binding_emptyLayoutButton, textView2, materialButton);
    }
    // Reports the id that was being looked up when the block was left. For example, if seat_view
    // is missing, the message names seat_view, and empty_layout_button and the views after it are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
