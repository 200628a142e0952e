/*
 * Binds the home-filter layout, a ConstraintLayout root holding two RecyclerViews, a custom
 * toolbar and a TextView. inflate builds the views from the app's layout resource and passes the
 * root to bind. bind resolves the four children in a fixed order and throws a NullPointerException
 * naming the first id that is missing.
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

import com.example.ayun.workbee.widget.MyToolBar;
import com.tencent.qcloud.tim.uikit.R;

public final class ActivityHomeFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * The toolbar comes before the text view here, the reverse of the field declaration order, and
   * bind passes them in this order.
   */
  public ActivityHomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull MyToolBar toolBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolBar = toolBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is qualified with the app's R because the unqualified R in this class is the
    // imported library one.
    View root = inflater.inflate(com.example.ayun.workbee.R.layout.activity_home_filter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first list, second list, toolbar, then text view, and id keeps the value that
    // failed.
    missingId: {
      id = com.example.ayun.workbee.R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from the imported library R class. The layout's
      // toolbar must carry that id for the lookup to succeed.
      id = R.id.toolbar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityHomeFilterBinding((ConstraintLayout) rootView, firstRecyclerView,
          secondRecyclerView, toolBar, textView);
    }
    // getResourceName turns whichever id failed, from either R class, into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
