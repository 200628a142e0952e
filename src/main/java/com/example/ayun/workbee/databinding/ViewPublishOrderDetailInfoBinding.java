/*
 * Binds the publish order-detail layout's image and five text views to final fields. inflate
 * attaches the layout to a parent and passes it to bind, which searches six ids in order. A
 * missing id is thrown by resource name; otherwise all six views go into one instance whose root
 * is the parent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ViewPublishOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Only assigns; bind has already null-checked every view.
   */
  public ViewPublishOrderDetailInfoBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the parent given to inflate or bind.
    return rootView;
  }

  @NonNull
  public static ViewPublishOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent so bind can find them beneath it.
    inflater.inflate(R.layout.view_publish_order_detail_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPublishOrderDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // imageView reads the img id, and textView1 below reads amount_view, the same id name that
      // ViewPublishAmountBinding looks up in its own layout.
      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2_publish_order_detail_info;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3_publish_order_detail_info;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // textView4 reads text_view4 and textView5 below reads text7, so the numbered field names do
      // not follow the ids.
      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only once all six views were found.
      return new ViewPublishOrderDetailInfoBinding(rootView, imageView, textView1, textView2,
          textView3, textView4, textView5);
    }
    // Gives the "package:id/name" form of the last id searched, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
