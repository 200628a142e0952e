/*
 * Gives typed access to the view_operator_menu layout, whose root is a ConstraintLayout holding
 * three TextViews. Unlike bindings that merge into a parent, inflate creates a separate root view.
 * It optionally adds that root to a parent and then binds it. bind casts the root to
 * ConstraintLayout, looks up the three children and stores the root in both menuLayout and
 * containerLayout, so those two fields refer to the same object.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ViewOperatorMenuBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Set in bind to the root view itself, so it is the same object as menuLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Filled from the view with id descriptionText.
   */
  @NonNull
  public final TextView firstItemText;

  @NonNull
  public final TextView secondItemText;

  @NonNull
  public final TextView thirdItemText;

  public ViewOperatorMenuBinding(@NonNull ConstraintLayout menuLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView firstItemText,
      @NonNull TextView secondItemText, @NonNull TextView thirdItemText) {
    this.menuLayout = menuLayout;
    this.containerLayout = containerLayout;
    this.firstItemText = firstItemText;
    this.secondItemText = secondItemText;
    this.thirdItemText = thirdItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return menuLayout;
  }

  @NonNull
  public static ViewOperatorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperatorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build layout params suited
    // to parent, and the next step decides whether to add the view.
    View root = inflater.inflate(R.layout.view_operator_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperatorMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // A failed lookup breaks out with id set; for example, a missing first item gives a message
      // ending in "id/descriptionText".
      id = R.id.descriptionText;
      TextView firstItemText = ViewBindings.findChildViewById(rootView, id);
      if (firstItemText == null) {
        break missingId;
      }

      id = R.id.secondItemText;
      TextView secondItemText = ViewBindings.findChildViewById(rootView, id);
      if (secondItemText == null) {
        break missingId;
      }

      id = R.id.thirdItemText;
      TextView thirdItemText = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemText == null) {
        break missingId;
      }

      return new ViewOperatorMenuBinding((ConstraintLayout) rootView, containerLayout,
          firstItemText, secondItemText, thirdItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
