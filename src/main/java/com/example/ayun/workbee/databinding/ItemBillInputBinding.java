/*
 * Binds item_bill_input, whose children are placed straight into a caller-supplied parent rather
 * than under a root of their own. inflate adds the layout's views to parent and then binds parent
 * itself. As a result, rootView and getRoot return that parent, not a view created by the
 * inflater.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ItemBillInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  public ItemBillInputBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check gives a null parent a
    // clear NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, LayoutInflater attaches the inflated views to parent, so
    // there is no separate addView step.
    inflater.inflate(R.layout.item_bill_input, parent);
    // parent is bound because the inflated children now live under it, and the lookups search its
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static ItemBillInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text_bill_input;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is the parent passed to bind, so it is kept as a plain View with no cast.
      return new ItemBillInputBinding(rootView, editText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
