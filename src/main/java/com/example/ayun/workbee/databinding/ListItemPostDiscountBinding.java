/*
 * Binds a list_item_post_discount row from a view the caller has already inflated; there is no
 * inflate method here. The LinearLayout root also serves as the layout field, and bind then
 * requires primaryText and secondaryText beneath it, throwing with the name of the first one it
 * cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemPostDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ListItemPostDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.layout = layout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostDiscountBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is used as layout, so no lookup is made for it; a root of the wrong type
      // fails on this cast with ClassCastException rather than with a missing-id message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, so rootView and layout always refer to one object.
      return new ListItemPostDiscountBinding(layout, layout, primaryText, secondaryText);
    }
    // Reached only after a break, with id set to primaryText or secondaryText, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
