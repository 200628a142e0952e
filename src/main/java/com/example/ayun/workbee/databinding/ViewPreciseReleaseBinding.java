/*
 * Binds the precise-release layout's views to final fields, including a nested
 * ItemPublishSalaryItemBinding for the salary item. inflate attaches the layout to the given
 * parent and hands that parent to bind, which looks up nine ids in a fixed order. A missing id
 * stops the lookups and is thrown by resource name. Otherwise all the views and the nested binding
 * go into one instance whose root is the parent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ViewPreciseReleaseBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding built from the salary_item view, so that item's children are reached through
   * salaryItem and not through fields of this class.
   */
  @NonNull
  public final ItemPublishSalaryItemBinding salaryItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView footerView;

  public ViewPreciseReleaseBinding(@NonNull View rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull FrameLayout frameLayout,
      @NonNull ItemPublishSalaryItemBinding salaryItem, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleView,
      @NonNull TextView contentView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.frameLayout = frameLayout;
    this.salaryItem = salaryItem;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleView = titleView;
    this.contentView = contentView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the parent given to inflate or bind, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static ViewPreciseReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", since inflating with a null root would not attach the
    // views anywhere bind could search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is then searched by bind.
    inflater.inflate(R.layout.view_precise_release, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreciseReleaseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null result at any step breaks straight to the throw after this block, and id still names
    // the view that was missing.
    missingId: {
      // editText1 reads the edit_text1_precise_release id while editText2 reads edit_text1, so
      // changing either id in the layout changes which field a caller gets.
      id = R.id.edit_text1_precise_release;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text1;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.salary_item;
      // Taken as a plain View because only its subtree matters; it goes to the nested binding
      // right after the null check.
      View salary_item = ViewBindings.findChildViewById(rootView, id);
      if (salary_item == null) {
        break missingId;
      }
      // The nested bind runs before image3 and the later ids are searched, so its own lookups
      // happen partway through this sequence.
      ItemPublishSalaryItemBinding binding_salary_item = ItemPublishSalaryItemBinding.bind(salary_item);

      // imageView comes from image3, titleView from first_text and contentView from text_view_two.
      id = R.id.image3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout_precise_release;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_view_two;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups and the nested bind have returned.
      return new ViewPreciseReleaseBinding(rootView, editText1, editText2, frameLayout,
          binding_salary_item, imageView, linearLayout, titleView, contentView, footerView);
    }
    // Turns the int id into its "package:id/name" form for the message; for example, a missing
    // footer gives one ending in ":id/footer_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
