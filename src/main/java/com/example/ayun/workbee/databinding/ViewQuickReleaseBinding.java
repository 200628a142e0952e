/*
 * Binds the quick-release layout's frame, image and three text views to final fields. inflate
 * attaches the layout to a parent and passes it to bind, which checks five ids in order. The first
 * one not found is reported by resource name in a NullPointerException. Otherwise the views go
 * into one instance whose root is the parent.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ViewQuickReleaseBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public ViewQuickReleaseBinding(@NonNull View rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed in, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static ViewQuickReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, since the views must attach to an existing
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, which bind then searches.
    inflater.inflate(R.layout.view_quick_release, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuickReleaseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null result at any step breaks to the throw after this block, with id left on the view
    // that was missing.
    missingId: {
      id = R.id.frame_layout_quick_release;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view_quick_release;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // textView1 reads first_text and textView2 below reads footer_view, ids that
      // ViewPreciseReleaseBinding also uses within its own layout.
      id = R.id.first_text;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3_quick_release;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ViewQuickReleaseBinding(rootView, frameLayout, imageView, textView1, textView2,
          textView3);
    }
    // Gives the "package:id/name" form of the missing id, e.g. one ending in ":id/footer_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
