/*
 * Binds activity_my_invite_user, a LinearLayout root holding a MyToolBar and a
 * FragmentContainerView, to typed fields. Both inflate overloads finish in bind, which resolves
 * toolBar and then fragmentContainerView. It either constructs the binding or throws, so callers
 * of inflate or bind never receive a binding with a missing child.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;

/**
 * Holds direct references to the views in activity_my_invite_user.
 */
public final class ActivityMyInviteUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public ActivityMyInviteUserBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar toolBar,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteUserBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    // The label and the later local String share the name missingId. Java keeps labels in a
    // separate namespace, so they do not clash.
    missingId: {
      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast of rootView relies on the layout's root being a LinearLayout. Any other root type
      // throws ClassCastException, and it does so only after both children were found.
      return new ActivityMyInviteUserBinding((LinearLayout) rootView, toolBar,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
