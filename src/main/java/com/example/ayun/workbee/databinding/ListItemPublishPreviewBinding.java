/*
 * Binds a list_item_publish_preview row: a LinearLayout root holding a divider, a title, a time
 * and a content text. Both inflate overloads end in bind, and the one-argument form neither has a
 * parent nor attaches. bind looks up the four children in the order divider, title, time, content,
 * and throws with the name of the first one missing.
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

public final class ListItemPublishPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  public ListItemPublishPreviewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView titleView, @NonNull TextView timeText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters, and false keeps addView from
    // being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_publish_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPublishPreviewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      // dividerView is typed as plain View, so any view class with this id satisfies the lookup;
      // only its absence fails.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after dividerView and titleView were found, so a failure from here on names
      // timeText or contentText.
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ListItemPublishPreviewBinding((LinearLayout) rootView, dividerView, titleView,
          timeText, contentText);
    }
    // Example: with contentText missing, the first three lookups succeed, id is R.id.contentText,
    // and its package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
