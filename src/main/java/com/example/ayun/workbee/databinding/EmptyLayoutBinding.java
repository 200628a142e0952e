/*
 * Wraps an inflated empty_layout tree so callers reach its root LinearLayout and the empty_text
 * TextView as fields instead of by id lookups. Both inflate overloads build the tree and hand it
 * to bind, which finds the child and either returns a binding or throws.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/**
 * Holds direct references to the views in empty_layout.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  public EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to resolve against, and
    // nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new EmptyLayoutBinding((LinearLayout) rootView, emptyText);
    }
    // getResourceName turns the numeric id back into its full resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
