/*
 * Binds a layout whose root is itself a TextSwitcher, exposed both as rootView and as tsAnim. The
 * one-argument inflate forwards with no parent and no attaching; the three-argument form attaches
 * only on request. bind then casts the root without any child lookup.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

public final class ListFooterLiveMessageBinding implements ViewBinding {
  @NonNull
  public final TextSwitcher rootView;

  @NonNull
  public final TextSwitcher tsAnim;

  public ListFooterLiveMessageBinding(@NonNull TextSwitcher rootView,
      @NonNull TextSwitcher tsAnim) {
    this.rootView = rootView;
    this.tsAnim = tsAnim;
  }

  @Override
  @NonNull
  public TextSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_footer_live_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterLiveMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tsAnim is the root itself, so the two fields always hold one object; a non-TextSwitcher root
    // throws a ClassCastException here.
    TextSwitcher tsAnim = (TextSwitcher) rootView;

    return new ListFooterLiveMessageBinding((TextSwitcher) rootView, tsAnim);
  }
}
