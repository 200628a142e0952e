/*
 * Holds typed references to a LinearLayout row and its two required children, a remove image and a
 * work-type text. inflate builds the row from R.layout.item_publish_job without attaching it, adds
 * it to the parent only on request, and then passes the row to bind. bind looks up each child by
 * id in a fixed order, and it either returns a binding or throws with the name of the first id it
 * could not find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ItemPublishJobBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView tvWorkType;

  public ItemPublishJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRemove,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row rather than the parent, so bind gets the row
    // itself, and attaching happens as a separate step below.
    View root = inflater.inflate(R.layout.item_publish_job, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishJobBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      return new ItemPublishJobBinding((LinearLayout) rootView, imageRemove, tvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
