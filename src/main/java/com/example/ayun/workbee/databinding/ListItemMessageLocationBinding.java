/*
 * Binds an image and two text views of a message-location list row under a LinearLayout root. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument inflate
 * inflates without attaching, adds the row to the parent only on request, and hands it to bind.
 * bind resolves the children in order and reports the first missing id by its resource name.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemMessageLocationBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView image;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemMessageLocationBinding(LinearLayout root, ImageView image,
      TextView firstText, TextView secondText) {
    this.root = root;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has no parent from which to build the root's layout
   * parameters, and nothing is attached.
   */
  public static ListItemMessageLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMessageLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_message_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is image, first_text, then text1_view, the last of which becomes secondText.
   * The root is cast to LinearLayout only after all three are found.
   */
  public static ListItemMessageLocationBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_message_location;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text1_view;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ListItemMessageLocationBinding((LinearLayout) rootView, image, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
