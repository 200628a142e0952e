/*
 * Binds fragment_all_group_member so the screen can use its search EditText and member
 * RecyclerView as typed fields. Either inflate overload inflates the layout and calls bind. bind
 * looks the two children up in a fixed order, et_search then member_list, and builds the binding
 * only when both are found. Otherwise it throws with the first missing id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/**
 * Holds direct references to the views in fragment_all_group_member.
 */
public final class FragmentAllGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView memberList;

  public FragmentAllGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView memberList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.memberList = memberList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; whoever calls this places getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_all_group_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGroupMemberBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // et_search is checked first, so if both views are absent, the exception names et_search and
      // member_list is never looked up.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so after a break it holds exactly the id whose
      // lookup failed.
      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAllGroupMemberBinding((LinearLayout) rootView, etSearch, memberList);
    }
    // Reached only through a break, so id always holds a real id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
