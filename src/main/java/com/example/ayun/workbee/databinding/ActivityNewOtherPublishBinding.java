/*
 * Binds activity_new_other_publish to typed references for its toolbar, tvStreet, refresh layout
 * and recycler view under a LinearLayout root. inflate produces the tree and hands it to bind.
 * bind resolves the four children in a fixed order and constructs the binding only if none is
 * missing; the first absent id stops the search and is reported by name.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;

/**
 * Holds direct references to the views in activity_new_other_publish.
 */
public final class ActivityNewOtherPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvStreet;

  /**
   * The binding only stores this reference and sets no listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters are positional and the constructor checks nothing, so its argument order must match
   * what bind passes.
   */
  public ActivityNewOtherPublishBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar toolBar,
      @NonNull TextView tvStreet, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvStreet = tvStreet;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared with a LinearLayout return type, which covariant returns allow, so callers get the
    // concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewOtherPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOtherPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_other_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOtherPublishBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Each lookup searches every child's whole subtree, so these views are found however deeply
      // they are nested below the root.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; this is the one place inside bind
      // where a binding is built.
      return new ActivityNewOtherPublishBinding((LinearLayout) rootView, toolBar, tvStreet, refresh,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
