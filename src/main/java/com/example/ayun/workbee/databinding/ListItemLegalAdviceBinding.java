/*
 * Binds the avatar and five text views of a legal-advice list row whose root is a
 * ConstraintLayout. Only bind is provided, so the caller must inflate the layout itself and pass
 * in its root. bind looks up the six children in order, throws with the resource name of the first
 * one missing, and only then casts the root.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;

public final class ListItemLegalAdviceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CircleImageView avatar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public ListItemLegalAdviceBinding(ConstraintLayout root,
      CircleImageView avatar, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    this.root = root;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must already be inflated from the matching layout. A root that is not a
   * ConstraintLayout throws ClassCastException, but only once every child has been found.
   */
  public static ListItemLegalAdviceBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The field names count positions rather than follow ids. firstText through fifthText come
      // from first_text_legal_advice, second_text_homepage, third_text, secondText and fifth_text,
      // so fourthText is the view whose id is secondText.
      id = R.id.first_text_legal_advice;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_homepage;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new ListItemLegalAdviceBinding((ConstraintLayout) rootView, avatar, firstText,
          secondText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
