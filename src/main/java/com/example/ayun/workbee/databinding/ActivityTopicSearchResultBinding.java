/*
 * Holds typed references into the activity_topic_search_result layout: an ImageView, a
 * PageRefreshLayout, a RecyclerView and a prompt TextView under a LinearLayout root. inflate
 * creates the tree, optionally attaches it, then calls bind. bind finds the four children in that
 * order and stops at the first absent one, throwing with its resource name, so a returned binding
 * always has every field set.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.example.ayun.workbee.R;

public final class ActivityTopicSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * PageRefreshLayout comes from the com.drake.brv library; bind finds it by R.id.refresh_layout
   * and assigns the lookup's generic result to this type, so a view of another class under that id
   * fails with ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named textView here but found through R.id.text_prompt.
   */
  @NonNull
  public final TextView textView;

  public ActivityTopicSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields LayoutParams from parent without attaching;
    // attachment then depends on attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to it; for example, if
    // refresh_layout is missing, recycler_view and text_prompt are never searched and the message
    // names refresh_layout.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityTopicSearchResultBinding((LinearLayout) rootView, imageView, refreshLayout,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
