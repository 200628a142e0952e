/*
 * Binds a hot-group header: a FrameLayout that holds a title text and a plain divider view.
 * inflate creates the header unattached and attaches it only on request, then calls bind. bind
 * looks up the title and then the divider by id, and it throws with the first missing id's name.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListHeaderHotGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * line is held as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View line;

  public ListHeaderHotGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderHotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new FrameLayout root, which bind needs; attaching to parent is a
    // separate step.
    View root = inflater.inflate(R.layout.list_header_hot_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderHotGroupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is looked up under view_line and stored in the field line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ListHeaderHotGroupBinding((FrameLayout) rootView, tvTitle, viewLine);
    }
    // If tv_title is found but view_line is not, id holds R.id.view_line, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
