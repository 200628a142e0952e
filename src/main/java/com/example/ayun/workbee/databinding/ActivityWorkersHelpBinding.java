/*
 * Binds the activity_workers_help layout, a LinearLayout root with one included section found by
 * R.id.empty_layout. Rather than storing that child as a plain View, bind wraps it with
 * EmptyLayoutBinding.bind, so callers reach the included views through the nested binding. inflate
 * creates the tree, optionally attaches it, then calls bind.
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
import com.example.ayun.workbee.R;

public final class ActivityWorkersHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found as R.id.empty_layout, not that view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  public ActivityWorkersHelpBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkersHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkersHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_workers_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkersHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Typed as plain View because it is only handed to EmptyLayoutBinding.bind and is not kept
      // directly.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent include is reported by this
      // method's message naming empty_layout, while failures inside the nested bind propagate from
      // that call.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      return new ActivityWorkersHelpBinding((LinearLayout) rootView, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
