/*
 * Binds the image and two text views of a nearby-location list row under a ConstraintLayout root.
 * inflate creates the row without attaching it, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind resolves the three children in order and throws with the
 * resource name of the first one missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemNearbyLocationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemNearbyLocationBinding(ConstraintLayout root, ImageView image,
      TextView firstText, TextView secondText) {
    this.root = root;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The row is returned unattached unless attachToParent is true; in that case a null parent
   * throws from addView.
   */
  public static ListItemNearbyLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is image_nearby_location, first_text_nearby_location, then text_view, which
   * becomes secondText. The ConstraintLayout cast runs only after all three succeed, so a missing
   * child is reported first.
   */
  public static ListItemNearbyLocationBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_nearby_location;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.first_text_nearby_location;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // text_view is a generic id, so another view in this layout given the same id could be the
      // one found.
      id = R.id.text_view;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after the
      // child checks.
      return new ListItemNearbyLocationBinding((ConstraintLayout) rootView, image, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
