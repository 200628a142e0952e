/*
 * Binds an edit text and its clear icon, which are inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to that parent and then binds the parent itself, so
 * getRoot returns the parent rather than a new view. bind also works on any view that already
 * contains both ids.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class LayoutClearEdittextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView imgClear;

  public LayoutClearEdittextBinding(@NonNull View rootView, @NonNull EditText edittext,
      @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with the parameter name as the message, because the views
    // need a parent to land in and bind uses that parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which makes them descendants of
    // parent, where bind finds them.
    inflater.inflate(R.layout.layout_clear_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutClearEdittextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      return new LayoutClearEdittextBinding(rootView, edittext, imgClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
