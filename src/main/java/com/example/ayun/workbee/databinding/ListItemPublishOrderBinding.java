/*
 * Binds a list_item_publish_order row: a LinearLayout root holding a content LinearLayout, a
 * PublishOrderDetailInfo view and three TextViews for price, status and title. inflate creates the
 * row and ends in bind. bind resolves the five children by id in a fixed order and returns a
 * binding only when all exist; otherwise it throws, naming the first one it could not find. The
 * constructor stores whatever it is given without checks.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.user.homepage.widget.PublishOrderDetailInfo;

public final class ListItemPublishOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PublishOrderDetailInfo detailInfo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  public ListItemPublishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull PublishOrderDetailInfo detailInfo,
      @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailInfo = detailInfo;
    this.priceText = priceText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters only; attaching follows below when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_publish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPublishOrderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block; the return is reached only after all
    // five lookups succeed.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The result is assigned to a PublishOrderDetailInfo variable, so a view with this id but of
      // another class throws ClassCastException rather than a missing-id message.
      id = R.id.detailInfo;
      PublishOrderDetailInfo detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ListItemPublishOrderBinding((LinearLayout) rootView, contentLayout, detailInfo,
          priceText, statusText, titleText);
    }
    // Example: if only statusText is missing, contentLayout, detailInfo and priceText resolve, id
    // becomes R.id.statusText, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
