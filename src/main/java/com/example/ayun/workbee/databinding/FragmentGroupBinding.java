/*
 * Holds typed references to the views of the fragment_group layout, so callers do not have to look
 * them up again. A caller either inflates the layout through inflate, which hands the new tree to
 * bind, or passes an existing tree straight to bind. bind resolves eleven child views by ID in a
 * fixed order and stops at the first one that is absent, so a built instance has every field
 * filled. The fields are final and set once in the constructor, and getRoot returns the
 * LinearLayout the tree was bound from.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

/**
 * Several fields map to IDs with other names, for example button comes from button_group and
 * frameContainer from fl_layout, so read bind before renaming a field or an ID.
 */
public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameExtra;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final View separator;

  /**
   * Stores the references as given, with no lookup or check; bind is the path that confirms each
   * view exists before calling this.
   */
  public FragmentGroupBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ConversationLayout conversationLayout, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameContent, @NonNull FrameLayout frameExtra, @NonNull ImageView image,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textLabel, @NonNull TextView textValue, @NonNull View separator) {
    this.rootView = rootView;
    this.button = button;
    this.conversationLayout = conversationLayout;
    this.frameContainer = frameContainer;
    this.frameContent = frameContent;
    this.frameExtra = frameExtra;
    this.image = image;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so the returned binding wraps the same root whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still holds the ID that failed, which is what
    // the exception message names.
    int id;
    // Every lookup below must succeed to reach the return; any null jumps past the block to the
    // throw, so later IDs are never searched once one is missing.
    missingId: {
      id = R.id.button_group;
      // findChildViewById searches the views under rootView and returns a generic type, so the
      // assignment fixes the expected class; a view of another type at this ID would throw
      // ClassCastException here.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_extra;
      FrameLayout frameExtra = ViewBindings.findChildViewById(rootView, id);
      if (frameExtra == null) {
        break missingId;
      }

      id = R.id.image_view_three;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_group;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentGroupBinding((LinearLayout) rootView, button, conversationLayout,
          frameContainer, frameContent, frameExtra, image, scrollView, recyclerView, textLabel,
          textValue, separator);
    }
    // getResourceName gives the full package:type/entry name; for example, if button_group is
    // found but conversation_layout is not, id still equals R.id.conversation_layout and the
    // message ends with id/conversation_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time, so no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
