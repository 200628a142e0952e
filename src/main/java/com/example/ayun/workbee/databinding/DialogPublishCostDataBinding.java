/*
 * Binds the dialog_publish_cost_data layout: a LinearLayout root containing a cost layout, a
 * PublishAmountView and an included item wrapped in its own ListItemPostDiscountBinding. bind
 * resolves the three views in order, turns the included view into a nested binding through that
 * class's bind, and returns the combined instance. A missing view ends in an exception naming its
 * id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.PublishAmountView;

public final class DialogPublishCostDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final PublishAmountView amountView;

  /**
   * A nested binding rather than a view, so the included item's parts are reached through this
   * field instead of through separate lookups here.
   */
  @NonNull
  public final ListItemPostDiscountBinding discountItem;

  public DialogPublishCostDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout costLayout, @NonNull PublishAmountView amountView,
      @NonNull ListItemPostDiscountBinding discountItem) {
    this.rootView = rootView;
    this.costLayout = costLayout;
    this.amountView = amountView;
    this.discountItem = discountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishCostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish_cost_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishCostDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cost_layout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.amount_view_publish_cost_data;
      PublishAmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.discount_item;
      // Fetched as a plain View, since it is handed to ListItemPostDiscountBinding.bind rather
      // than stored directly.
      View discountItem = ViewBindings.findChildViewById(rootView, id);
      if (discountItem == null) {
        break missingId;
      }
      // This runs only after the null check passes, so the nested bind always receives a non-null
      // view; anything it throws propagates past this method's own throw below.
      ListItemPostDiscountBinding binding_discountItem = ListItemPostDiscountBinding.bind(discountItem);

      return new DialogPublishCostDataBinding((LinearLayout) rootView, costLayout, amountView,
          binding_discountItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
