/*
 * Wraps the activity_publish_preview layout so its toolbar, image, two preview widgets and text
 * view can be used as typed fields. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each required child in a fixed order and either returns a filled binding
 * or throws, naming the first id it could not find. Once built, a binding never changes, and
 * getRoot returns the same LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.FindJobPreviewView;
import com.example.ayun.workbee.ui.publish.widget.ReleasePreviewView;
import com.example.ayun.workbee.widget.MyToolBar;

/**
 * Holds direct references to the views in activity_publish_preview.
 */
public final class ActivityPublishPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ReleasePreviewView viewPreview;

  @NonNull
  public final FindJobPreviewView viewFindJob;

  @NonNull
  public final TextView textView;

  public ActivityPublishPreviewBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar toolBar,
      @NonNull ImageView ivQuick, @NonNull ReleasePreviewView viewPreview,
      @NonNull FindJobPreviewView viewFindJob, @NonNull TextView textView) {
    // Stores the views as given, with no lookup or null check; only bind verifies that each view
    // exists.
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.ivQuick = ivQuick;
    this.viewPreview = viewPreview;
    this.viewFindJob = viewFindJob;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching is done separately because
    // inflating with attachToRoot true would return the parent instead of the layout's root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_publish_preview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPreviewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.tool_bar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      ImageView ivQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.view_preview;
      ReleasePreviewView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      id = R.id.view_find_job;
      FindJobPreviewView viewFindJob = ViewBindings.findChildViewById(rootView, id);
      if (viewFindJob == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, after all five children were found.
      return new ActivityPublishPreviewBinding((LinearLayout) rootView, toolBar, ivQuick,
          viewPreview, viewFindJob, textView);
    }
    // id still holds the last id tried. For example, if tool_bar is found but iv_quick is not, the
    // message names iv_quick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
