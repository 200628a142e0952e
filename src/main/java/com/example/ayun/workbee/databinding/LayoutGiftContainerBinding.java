/*
 * Binds two GiftItemView slots that are inflated directly into a parent the caller supplies. After
 * inflate, the parent serves as the binding's root, and bind looks up the first gift view and then
 * the second beneath it. Any view that already contains both ids can also be passed straight to
 * bind.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.live.gift.GiftItemView;

public final class LayoutGiftContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GiftItemView giftFirst;

  @NonNull
  public final GiftItemView giftSecond;

  public LayoutGiftContainerBinding(@NonNull View rootView, @NonNull GiftItemView giftFirst,
      @NonNull GiftItemView giftSecond) {
    this.rootView = rootView;
    this.giftFirst = giftFirst;
    this.giftSecond = giftSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name, because the parent both receives the inflated views and
    // becomes rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the return value is not needed; bind is given parent instead.
    inflater.inflate(R.layout.layout_gift_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.gift_first;
      GiftItemView giftFirst = ViewBindings.findChildViewById(rootView, id);
      if (giftFirst == null) {
        break missingId;
      }

      id = R.id.gift_second;
      GiftItemView giftSecond = ViewBindings.findChildViewById(rootView, id);
      if (giftSecond == null) {
        break missingId;
      }

      return new LayoutGiftContainerBinding(rootView, giftFirst, giftSecond);
    }
    // If gift_first is found but gift_second is not, id still equals R.id.gift_second, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
