/*
 * Binds the activity_information_detail_old layout: a LinearLayout root, which also serves as the
 * container field, and one text view. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up the text view by id and throws a NullPointerException naming that id if
 * it is absent.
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

public final class ActivityInformationDetailOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView textView;

  public ActivityInformationDetailOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_detail_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailOldBinding bind(@NonNull View rootView) {
    // containerLayout is the root itself, not a child, so rootView and containerLayout refer to
    // the same object. The cast throws ClassCastException before any lookup if the root is not a
    // LinearLayout.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityInformationDetailOldBinding((LinearLayout) rootView, containerLayout,
          textView);
    }
    // Only one lookup can fail in this method, so the message here always names text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
