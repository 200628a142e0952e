/*
 * Binds two images and three text views of a new-publish list row under a ConstraintLayout root.
 * inflate creates the row without attaching it, adds it to the parent on request, and hands it to
 * bind. bind resolves the five children in a fixed order, throws with the resource name of the
 * first missing one, and casts the root last.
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

public final class ListItemNewPublishBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image1;

  public final ImageView image2;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ListItemNewPublishBinding(ConstraintLayout root, ImageView image1,
      ImageView image2, TextView firstText, TextView secondText,
      TextView thirdText) {
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating with attachToRoot false keeps the returned view the row itself. addView is called
   * only when attachToParent is true, and throws then if parent is null.
   */
  public static ListItemNewPublishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_new_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNewPublishBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order is image1_new_publish, image2, first_text_new_publish, second_text, then text7.
      // If several views are absent, only the earliest in that order is reported.
      id = R.id.image1_new_publish;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.first_text_new_publish;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText and thirdText use second_text and text7, the same ids the job-wall row binds as
      // its first and second text, so both layouts must keep them.
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new ListItemNewPublishBinding((ConstraintLayout) rootView, image1, image2, firstText,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
