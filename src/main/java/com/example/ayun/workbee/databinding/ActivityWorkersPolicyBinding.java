/*
 * Binds the activity_workers_policy layout, a LinearLayout root containing a single included
 * section found as R.id.empty_layout. bind wraps that section with EmptyLayoutBinding.bind and
 * stores the nested binding, so callers reach the included views through it. inflate creates the
 * tree, attaches it when asked, then calls bind on the new root.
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

public final class ActivityWorkersPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding over the R.id.empty_layout view, not the view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  public ActivityWorkersPolicyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWorkersPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkersPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; attachToParent true calls addView on it, so it must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_workers_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkersPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Kept as plain View because it only feeds EmptyLayoutBinding.bind.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs after the null check, so an absent include yields this method's own message naming
      // empty_layout, while failures inside the nested bind surface from that call.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityWorkersPolicyBinding((LinearLayout) rootView, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
