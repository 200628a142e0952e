/*
 * Binds fragment_group_announcement, giving typed fields for its publish_text TextView and
 * et_content EditText under a LinearLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up publish_text and then et_content. It returns the binding only if
 * both exist, and otherwise throws naming the first one missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/**
 * Holds direct references to the views in fragment_group_announcement.
 */
public final class FragmentGroupAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final EditText etContent;

  public FragmentGroupAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publishText, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.publishText = publishText;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose getRoot() the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root view; attaching, when
    // asked, happens next.
    View root = inflater.inflate(R.layout.fragment_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAnnouncementBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      // Checked before et_content, so when both are absent only publish_text is reported.
      id = R.id.publish_text;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      // Overwriting id here makes a failure on this lookup report et_content rather than
      // publish_text.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGroupAnnouncementBinding((LinearLayout) rootView, publishText, etContent);
    }
    // Only a failed lookup reaches here, with id set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
