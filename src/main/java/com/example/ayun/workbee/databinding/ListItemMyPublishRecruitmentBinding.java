/*
 * Binds the views of a published-recruitment row under a LinearLayout root: a button, a divider, a
 * rounded image, three LinearLayout sections and seven text views. Only bind is provided, so the
 * caller inflates the layout and passes in its root. bind resolves the children one id at a time,
 * stops at the first absent one and throws with its resource name. part2 is not looked up but
 * filled with the root.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemMyPublishRecruitmentBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Found under the id btnFeedback, not an id matching the field name.
   */
  public final Button button;

  /**
   * Typed as a plain View, so a view of any kind can carry the divider id.
   */
  public final View divider;

  public final RoundedImageView image;

  public final LinearLayout part1;

  /**
   * When built by bind, this is the same object as root, so changes made through part2 affect the
   * whole row.
   */
  public final LinearLayout part2;

  public final LinearLayout part3;

  /**
   * text1 to text3, text6 and text7 use ids of the same names, while text4 and text5 come from
   * text4_my_publish_recruitment and text5_my_publish_recruitment.
   */
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public ListItemMyPublishRecruitmentBinding(LinearLayout root, Button button,
      View divider, RoundedImageView image, LinearLayout part1,
      LinearLayout part2, LinearLayout part3, TextView text1,
      TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7) {
    this.root = root;
    this.button = button;
    this.divider = divider;
    this.image = image;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Unlike in the other row bindings, the root cast happens partway through, right after part1 is
   * found. A root that is not a LinearLayout therefore throws ClassCastException before part3 and
   * the text views are checked.
   */
  public static ListItemMyPublishRecruitmentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFeedback;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.part1;
      LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      // The root view itself also serves as part2.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.part3;
      LinearLayout part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4_my_publish_recruitment;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5_my_publish_recruitment;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // root is passed twice, as the row root and as part2, so the two fields share one view.
      return new ListItemMyPublishRecruitmentBinding(root, button, divider, image, part1, root,
          part3, text1, text2, text3, text4, text5, text6, text7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
