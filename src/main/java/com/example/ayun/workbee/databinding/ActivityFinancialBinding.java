/*
 * Binds the financial layout, whose LinearLayout root contains an included empty-state layout.
 * bind finds that child by id and wraps it in its own EmptyLayoutBinding instead of holding the
 * view directly. Callers therefore reach the empty-state views through emptyLayout.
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

public final class ActivityFinancialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  public ActivityFinancialBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Found as a plain View because only the nested binding built from it is stored.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates from here unchanged instead of being reported
      // under empty_layout.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      return new ActivityFinancialBinding((LinearLayout) rootView, binding_emptyLayout);
    }
    // Reached only when empty_layout itself is missing, since that is the single lookup in this
    // method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
