/*
 * Binds the paid-service layout's eight child views to final fields so callers can reach them
 * without looking each one up again. inflate adds the layout's views to a given parent and passes
 * that parent to bind. bind searches the parent for each id in a fixed order. The first id it
 * cannot find ends the search and is reported by resource name in a NullPointerException.
 * Otherwise every view found goes into one instance with final fields, whose root is that parent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ViewPaidServiceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Only assigns fields; bind performs the null check on every view before it calls this.
   */
  public ViewPaidServiceBinding(@NonNull View rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull TextView nameView,
      @NonNull TextView priceView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent that was passed to inflate or bind, not a view built from the layout
    // file.
    return rootView;
  }

  @NonNull
  public static ViewPaidServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater runs, because the
    // layout can only be attached to an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so
    // bind(parent) can find them beneath it.
    inflater.inflate(R.layout.view_paid_service, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPaidServiceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.check_box1;
      // The lookup is generic, so a view that has this id but is not a CheckBox fails with
      // ClassCastException on assignment, not with the missing-view error.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.frame_layout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      // frameLayout2 is filled from the frame3 id, and nameView below from text4, so field names
      // and ids do not pair one to one here.
      id = R.id.frame3;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.image_view_paid_service;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ViewPaidServiceBinding(rootView, checkBox1, checkBox2, frameLayout1, frameLayout2,
          imageView, nameView, priceView, descriptionView);
    }
    // getResourceName turns the int id into a "package:id/name" string; for example, a missing
    // second checkbox gives a message ending in ":id/check_box2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
