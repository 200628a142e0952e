/*
 * Binds the find-job publish layout's thirteen child views to final fields: text inputs, frames, a
 * picture grid, texts, a horizontal scroller and a divider. inflate attaches the layout to a given
 * parent and hands that parent to bind. bind looks up each id in a fixed order and stops at the
 * first one that is absent. It reports that id by resource name in a NullPointerException.
 * Otherwise every view found goes into one instance whose root is the parent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.PictureSelectorGridView;

public final class ViewPublishFindJobBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Holds the project's PictureSelectorGridView, so the grid_view id must belong to that class.
   */
  @NonNull
  public final PictureSelectorGridView pictureGridView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as a plain View, so any view class carrying the divider_publish id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Only assigns; the null checks happen in bind before this is called.
   */
  public ViewPublishFindJobBinding(@NonNull View rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull PictureSelectorGridView pictureGridView, @NonNull TextView titleView,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout3,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull View divider) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.pictureGridView = pictureGridView;
    this.titleView = titleView;
    this.linearLayout = linearLayout;
    this.frameLayout3 = frameLayout3;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent the layout was attached to.
    return rootView;
  }

  @NonNull
  public static ViewPublishFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, because the views must attach to a real
    // parent for bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the views are added to parent, which bind then searches.
    inflater.inflate(R.layout.view_publish_find_job, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPublishFindJobBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each step records id before the lookup, so breaking out of this block leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.edit_text1;
      // The lookup is generic, so a view that has this id but another type fails with
      // ClassCastException, not with the missing-view error.
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edit_text3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      // frameLayout1 reads the frame_layout id and frameLayout2 below reads frame1, while
      // frameLayout3 reads frame_layout3.
      id = R.id.frame_layout;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frame1;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.grid_view;
      PictureSelectorGridView pictureGridView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGridView == null) {
        break missingId;
      }

      // titleView is a TextView found under the image3 id, so the view carrying that id in this
      // layout must be a TextView.
      id = R.id.image3;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.linear_layout_publish_find_job;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.scroll_view_publish_find_job;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view1_publish_find_job;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // textView2 reads second_text_view, while textView1 above reads text_view1_publish_find_job.
      id = R.id.second_text_view;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.divider_publish;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ViewPublishFindJobBinding(rootView, editText1, editText2, editText3, frameLayout1,
          frameLayout2, pictureGridView, titleView, linearLayout, frameLayout3, scrollView,
          textView1, textView2, divider);
    }
    // Turns the int id into "package:id/name"; for example, a missing divider gives a message
    // ending in ":id/divider_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
