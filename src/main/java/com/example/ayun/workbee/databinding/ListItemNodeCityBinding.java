/*
 * Binds the two text views of a city-node list row under a LinearLayout root. inflate creates the
 * row without attaching it, adds it to the parent only when attachToParent is true, and passes it
 * to bind. bind looks up both children and throws with the resource name of the first one missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemNodeCityBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemNodeCityBinding(LinearLayout root, TextView firstText,
      TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With attachToParent false the parent may be null and is left untouched; with true it must be
   * non-null for addView.
   */
  public static ListItemNodeCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_node_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNodeCityBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // firstText is found under tvLiveStatus and secondText under secondText. The field names
      // follow row position, not the ids.
      id = R.id.tvLiveStatus;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ListItemNodeCityBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
