/*
 * Binds the dialog_publish_rules layout, a CardView holding a confirm button, a title and three
 * rule text views. inflate builds the tree and passes its root to bind, which resolves the five
 * children one by one and either constructs the binding or throws with the id of the first missing
 * one. Every field is final and set once by the constructor.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPublishRulesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Found by the second_text id; ruleThreeText likewise comes from text_view, while ruleTwoText
   * uses rule_two_text.
   */
  @NonNull
  public final TextView ruleOneText;

  @NonNull
  public final TextView ruleTwoText;

  @NonNull
  public final TextView ruleThreeText;

  public DialogPublishRulesBinding(@NonNull CardView rootView,
      @NonNull MaterialButton confirmButton, @NonNull TextView titleText,
      @NonNull TextView ruleOneText, @NonNull TextView ruleTwoText,
      @NonNull TextView ruleThreeText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.ruleOneText = ruleOneText;
    this.ruleTwoText = ruleTwoText;
    this.ruleThreeText = ruleThreeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; a true attachToParent
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_publish_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishRulesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Five lookups guard one return: for example, if rule_two_text is missing, the first three
    // succeed, id is left at rule_two_text, and the exception names it.
    missingId: {
      id = R.id.button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView ruleOneText = ViewBindings.findChildViewById(rootView, id);
      if (ruleOneText == null) {
        break missingId;
      }

      id = R.id.rule_two_text;
      TextView ruleTwoText = ViewBindings.findChildViewById(rootView, id);
      if (ruleTwoText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView ruleThreeText = ViewBindings.findChildViewById(rootView, id);
      if (ruleThreeText == null) {
        break missingId;
      }

      // Requires the root to be a CardView, or this cast throws.
      return new DialogPublishRulesBinding((CardView) rootView, confirmButton, titleText,
          ruleOneText, ruleTwoText, ruleThreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
