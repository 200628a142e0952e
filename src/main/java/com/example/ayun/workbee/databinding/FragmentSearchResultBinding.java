/*
 * Binds the fragment_search_result layout: a ConstraintLayout root with a ClearEditText input, a
 * RecyclerView of results and a title TextView. inflate creates the tree detached, adds it to
 * parent on request and delegates to bind. bind finds the three children in a fixed order, then
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.ClearEditText;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final TextView textView;

  /**
   * Positional order is edit text, list, then title, which differs from the field declaration
   * order.
   */
  public FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if the input and the title are both absent the message names
      // search_input.
      id = R.id.search_input;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view_group_search_result;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three children resolve.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, searchEditText,
          recyclerView, textView);
    }
    // id identifies the failed lookup, which getResourceName expands to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
