/*
 * Binds a honey-recharge list item whose entire layout is a single TextView, exposed both as
 * rootView and as tvBAmount. inflate builds it and bind casts the root with no child lookups.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.ayun.workbee.R;

public final class ListItemHoneyRechargeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvBAmount;

  public ListItemHoneyRechargeBinding(@NonNull TextView rootView, @NonNull TextView tvBAmount) {
    this.rootView = rootView;
    this.tvBAmount = tvBAmount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemHoneyRechargeBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and build a holder with null fields,
    // since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root that is not a TextView throws ClassCastException here.
      TextView tvBAmount = (TextView) rootView;

    return new ListItemHoneyRechargeBinding((TextView) rootView, tvBAmount);
  }

  @NonNull
  public static ListItemHoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_honey_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
