/*
 * Provides typed references to a ClearEditText, an ImageView and a RecyclerView inside the
 * fragment_group_search_result layout, rooted at a ConstraintLayout. inflate builds the tree and
 * passes it to bind. bind resolves search_input, image_view and recycler_view_group_search_result
 * in that order and throws, naming the first one missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.ClearEditText;

public final class FragmentGroupSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views unchecked; bind is what ensures none is null.
   */
  public FragmentGroupSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull ImageView selectIcon,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.selectIcon = selectIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls the add below; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_group_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // selectIcon is bound to the image_view ID, and the view there must be an ImageView or the
      // assignment throws ClassCastException.
      id = R.id.image_view;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_group_search_result;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentGroupSearchResultBinding((ConstraintLayout) rootView, searchInput,
          selectIcon, recyclerView);
    }
    // For example, with search_input and image_view present but the list absent, the message ends
    // with id/recycler_view_group_search_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
