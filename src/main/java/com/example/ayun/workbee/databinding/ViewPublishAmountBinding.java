/*
 * Binds the publish-amount layout's button and amount text to final fields. inflate attaches the
 * layout to a parent, and bind searches that parent for button and then for amount_view. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ViewPublishAmountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView amountView;

  public ViewPublishAmountBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull TextView amountView) {
    this.rootView = rootView;
    this.button = button;
    this.amountView = amountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the parent the views were attached to.
    return rootView;
  }

  @NonNull
  public static ViewPublishAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent so that bind(parent) can find them.
    inflater.inflate(R.layout.view_publish_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPublishAmountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // button is checked first, so if both views are absent the error names button, not
      // amount_view.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      return new ViewPublishAmountBinding(rootView, button, amountView);
    }
    // Resolves the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
