/*
 * Binds the fragment_group_search layout to a ChipGroup and three TextViews under a
 * ConstraintLayout root. bind looks up each view by ID, stopping at the first missing one to throw
 * with its resource name; inflate creates the tree and calls bind. The ChipGroup's ID is read from
 * the imported com.luck.picture.lib R class, while the layout and the other IDs use the app's own
 * R written out in full.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.luck.picture.lib.R;

public final class FragmentGroupSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView textPrompt;

  /**
   * No checks happen here; only bind verifies that the views exist.
   */
  public FragmentGroupSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextView countText, @NonNull TextView emptyText,
      @NonNull TextView textPrompt) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.countText = countText;
    this.emptyText = emptyText;
    this.textPrompt = textPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.example.ayun.workbee.R.layout.fragment_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID value comes from the library R class, so the layout must declare the view with
      // that same ID for the lookup to succeed.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // countText is bound to the title_text ID.
      id = com.example.ayun.workbee.R.id.title_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text_prompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGroupSearchBinding((ConstraintLayout) rootView, chipGroup, countText,
          emptyText, textPrompt);
    }
    // If only empty_text is absent, the message names empty_text, since later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
