/*
 * Binds a message-publish list row whose FrameLayout root wraps a LinearLayout content area
 * holding two text views. Both inflate paths end in bind. The one-argument form passes no parent
 * and never attaches; the three-argument form adds the unattached row to the parent only when
 * asked. bind resolves content and both texts in order and throws with the resource name of the
 * first id not found.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemMessagePublishBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout content;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemMessagePublishBinding(FrameLayout rootView,
      LinearLayout content, TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.content = content;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the row's root gets no layout
   * parameters from a parent.
   */
  public static ListItemMessagePublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMessagePublishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_message_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMessagePublishBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // content is looked up under frame_layout_homepage. If that id named a view that is not a
      // LinearLayout, the assignment would throw ClassCastException instead of reporting a missing
      // view.
      id = R.id.frame_layout_homepage;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs only after all three children are found.
      return new ListItemMessagePublishBinding((FrameLayout) rootView, content, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
