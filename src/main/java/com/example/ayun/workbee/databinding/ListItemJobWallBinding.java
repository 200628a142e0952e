/*
 * Binds the two text views of a job-wall list row under a LinearLayout root. inflate creates the
 * row unattached, adds it to the parent if asked, and passes it to bind. bind looks up both
 * children in order and throws with the resource name of the first one that is missing.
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

public final class ListItemJobWallBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView firstText;

  public final TextView secondText;

  public ListItemJobWallBinding(LinearLayout root, TextView firstText,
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
   * The row is inflated detached and added by hand only when attachToParent is true;
   * attachToParent true with a null parent throws from addView.
   */
  public static ListItemJobWallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_job_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemJobWallBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The field names follow row position, not the layout ids: firstText comes from second_text
      // and secondText from text7. Renaming either id in the layout breaks this lookup.
      id = R.id.second_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ListItemJobWallBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
