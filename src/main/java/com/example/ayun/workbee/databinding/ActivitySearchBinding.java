/*
 * Binds the views of activity_search: a clearable edit text, a label, a chip group, a results list
 * and a ConstraintLayout Group. The inflate overloads build the tree and pass its root to bind.
 * bind finds each required view in order and builds the binding, or throws and names the first id
 * it could not find. All fields are final and set once in the constructor.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.ClearEditText;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds direct references to the views in activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * A ConstraintLayout helper that controls the visibility of the views it references; it is bound
   * like any other child.
   */
  @NonNull
  public final Group groupHot;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText clearEditText, @NonNull TextView textView1,
      @NonNull ChipGroup chipGroup, @NonNull RecyclerView rvSearch, @NonNull Group groupHot) {
    // Copies the references without validation; bind is the only path here that checks each one
    // for null.
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.textView1 = textView1;
    this.chipGroup = chipGroup;
    this.rvSearch = rvSearch;
    this.groupHot = groupHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout_ attributes from the XML are dropped and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, while the parent, if any,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot be served, because addView is called on
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.clear_edit_text;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.group_hot;
      Group groupHot = ViewBindings.findChildViewById(rootView, id);
      if (groupHot == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clearEditText, textView1,
          chipGroup, rvSearch, groupHot);
    }
    // getResourceName turns the numeric id into its full resource name. If only rv_search is
    // absent, the first three lookups succeed and the message names rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
