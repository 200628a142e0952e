/*
 * Binds activity_new_other_publish_detail, a LinearLayout root holding a toolbar and two
 * TextViews, to typed fields. Both inflate overloads end in bind, which finds tool_bar, first_text
 * and second_text in that order. It builds the binding from them, or throws naming the first one
 * it could not find.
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
 * Holds direct references to the views in activity_new_other_publish_detail.
 */
public final class ActivityNewOtherPublishDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * firstText and secondText share a type, so swapping them in a call here compiles and only shows
   * up as text landing in the wrong view.
   */
  public ActivityNewOtherPublishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar toolBar, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOtherPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOtherPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_other_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOtherPublishDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      // A second_text view whose class is not a TextView fails with ClassCastException at this
      // assignment rather than taking the break.
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ActivityNewOtherPublishDetailBinding((LinearLayout) rootView, toolBar, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
