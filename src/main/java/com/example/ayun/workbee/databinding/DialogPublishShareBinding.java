/*
 * Binds the dialog_publish_share layout: a FrameLayout root with a divider view and five text
 * views for title, content, footer, action and cancel. inflate produces the view tree and
 * delegates to bind. bind looks up the six children by id in declaration order, stops at the first
 * absent one and throws naming it, and otherwise returns an instance holding all six.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class DialogPublishShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View; bind only requires a view with the divider id to exist, not any
   * particular widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView cancelText;

  public DialogPublishShareBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView footerText,
      @NonNull TextView actionText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.contentText = contentText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_publish_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // titleText uses the title_text_publish_share id, while the plain title_text id fills
      // contentText on the next lookup.
      id = R.id.title_text_publish_share;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The FrameLayout cast holds only for a root of that type; otherwise it throws
      // ClassCastException.
      return new DialogPublishShareBinding((FrameLayout) rootView, divider, titleText, contentText,
          footerText, actionText, cancelText);
    }
    // Reached only through a break, so id names exactly the lookup that returned null; e.g. a
    // missing cancel_text means the other five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
