package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a published-recruitment item. It holds fourteen views, and part2 and root end up as
 * the same object.
 */
public final class ListItemMyPublishRecruitmentBinding implements ViewBinding {
  public final LinearLayout root;

  public final Button button;

  public final View divider;

  public final RoundedImageView image;

  public final LinearLayout part1;

  public final LinearLayout part2;

  public final LinearLayout part3;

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

  public static ListItemMyPublishRecruitmentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out at once. Later ids are then never checked, and only
    // the first missing id is reported.
    missingId: {
      id = 2131296419;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296611;
      // divider is typed as plain View, so any view type with this id satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296960;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297088;
      LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      // The root view itself also serves as part2.
      LinearLayout root = (LinearLayout) rootView;

      id = 2131297114;
      LinearLayout part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = 2131297672;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297698;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131297707;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131297758;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131297815;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131297816;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131297824;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // root is passed twice, once as the root and once as part2. Changes made through part2
      // therefore act on the whole item.
      return new ListItemMyPublishRecruitmentBinding(root, button, divider, image, part1, root,
          part3, text1, text2, text3, text4, text5, text6, text7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not through a binding-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
