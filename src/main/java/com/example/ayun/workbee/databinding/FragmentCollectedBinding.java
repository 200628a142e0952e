/*
 * Binds fragment_collected, whose root is a SwipeRefreshLayout holding a RecyclerView. The root is
 * exposed twice, as rootView and as refresh, so pull-to-refresh code and generic getRoot() callers
 * share one object. The inflate overloads inflate the layout and call bind. bind casts the root
 * and looks up recycler_view, throwing with that id's name when the list is absent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/**
 * Holds direct references to the views in fragment_collected.
 */
public final class FragmentCollectedBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCollectedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params but returns the root
    // itself, as bind expects.
    View root = inflater.inflate(R.layout.fragment_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectedBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // refresh is the root view cast, not a lookup, so it cannot be missing; a root of another
      // type throws ClassCastException.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.recycler_view;
      // recycler_view is the only looked-up child, so it is the only id the exception can name.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and refresh are passed the same view.
      return new FragmentCollectedBinding((SwipeRefreshLayout) rootView, refresh, recyclerView);
    }
    // Runs only when recycler_view was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
