/*
 * Binds the activity_legal_advice layout, a LinearLayout root with a RecyclerView and a
 * StateLayout. inflate builds the tree and hands the root to bind. bind looks up the RecyclerView,
 * then the StateLayout, and throws a NullPointerException naming the first id it does not find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.example.ayun.workbee.R;

public final class ActivityLegalAdviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  public ActivityLegalAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater; with attachToParent true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_legal_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup runs only when recycler_view was found; if both views are missing, the error
      // names recycler_view, because the break happens at the first check.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is reported only after both
      // children were found.
      return new ActivityLegalAdviceBinding((LinearLayout) rootView, recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
