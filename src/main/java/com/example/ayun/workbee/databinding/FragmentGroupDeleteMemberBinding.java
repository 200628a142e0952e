/*
 * Binds the fragment_group_delete_member layout to four typed child views plus its
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up button,
 * search_input, tool_bar and recycler_view in that order and returns an instance only when all
 * four exist; otherwise it throws, naming the first absent ID.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;
import com.google.android.material.button.MaterialButton;

public final class FragmentGroupDeleteMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText input;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Performs no validation, so instances made directly skip the existence checks done in bind.
   */
  public FragmentGroupDeleteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText input, @NonNull MyToolBar toolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_group_delete_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDeleteMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The EditText field input is bound to search_input, and toolbar below is bound to tool_bar,
      // so keep these IDs in step with the layout file.
      id = R.id.search_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentGroupDeleteMemberBinding((ConstraintLayout) rootView, button, input,
          toolbar, recyclerView);
    }
    // Because id was set just before the failing lookup, the message reports that view, for
    // example ending in id/tool_bar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
