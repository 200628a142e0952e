/*
 * Binds the activity_workers_mall layout, a LinearLayout root holding one included section with id
 * empty_layout. bind finds that section and wraps it in an EmptyLayoutBinding, so its views are
 * reached through the nested binding rather than a raw View. inflate creates the tree, optionally
 * attaches it to parent, then hands the root to bind.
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

public final class ActivityWorkersMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the nested binding made from the R.id.empty_layout view rather than the view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  public ActivityWorkersMallBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWorkersMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkersMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; with attachToParent true, addView is called on it, so it
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_workers_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkersMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Looked up as plain View since it is only passed to EmptyLayoutBinding.bind.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Reached only when the lookup succeeded, so a missing include throws below with
      // empty_layout in the message; errors raised inside the nested bind come from that call
      // instead.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      return new ActivityWorkersMallBinding((LinearLayout) rootView, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
