/*
 * Binds activity_news_detail, a LinearLayout root with a toolbar, a title TextView and an inner
 * LinearLayout, to typed fields. inflate produces the view tree, and bind resolves tool_bar,
 * title_text and scrollView in order. It builds the binding only when all three exist and
 * otherwise throws with the first missing id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.MyToolBar;

/**
 * Holds direct references to the views in activity_news_detail.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as LinearLayout, so the view at id scrollView must be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scrollView;

  public ActivityNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar toolBar,
      @NonNull TextView titleText, @NonNull LinearLayout scrollView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only the cast of the root can still fail here, with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, toolBar, titleText, scrollView);
    }
    // Resolves the failing id to its resource name so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
