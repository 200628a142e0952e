/*
 * Gives typed access to the two filter TextViews of the view_home_card_filter layout. inflate
 * attaches the layout to a caller-supplied parent, then binds that parent so it becomes rootView.
 * bind requires both ids and throws, naming the first one absent, if either is missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ViewHomeCardFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstFilterText;

  @NonNull
  public final TextView secondFilterText;

  public ViewHomeCardFilterBinding(@NonNull View rootView, @NonNull TextView firstFilterText,
      @NonNull TextView secondFilterText) {
    this.rootView = rootView;
    this.firstFilterText = firstFilterText;
    this.secondFilterText = secondFilterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with the message "parent" before inflating, since the parent is what gets
    // bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; parent rather than the return value is passed on.
    inflater.inflate(R.layout.view_home_card_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeCardFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If firstFilterText is missing, the break skips the second lookup, so only that id is
    // reported.
    missingId: {
      id = R.id.firstFilterText;
      TextView firstFilterText = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterText == null) {
        break missingId;
      }

      id = R.id.secondFilterText;
      TextView secondFilterText = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterText == null) {
        break missingId;
      }

      return new ViewHomeCardFilterBinding(rootView, firstFilterText, secondFilterText);
    }
    // The message names the missing view by its qualified resource name, for example ending in
    // "id/secondFilterText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
