/*
 * Gives typed access to sixteen views of the fragment_group_detail layout, rooted at a
 * ConstraintLayout. bind walks the IDs from first_button_group_detail through view_top_line one by
 * one and stops at the first absent view, reporting its resource name; only a complete set reaches
 * the constructor. Most IDs come from the app's own R class written out in full, while the
 * toolbar's ID is taken from the imported com.tencent.qcloud.tim.uikit R class. inflate builds the
 * tree and defers to bind, so both entry points share the same checks.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.widget.ListItemTile;
import com.example.ayun.workbee.widget.MyToolBar;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Every field is final and non-null once an instance is built, so holders of a binding can use any
 * view without null checks.
 */
public final class FragmentGroupDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListItemTile tileFirst;

  @NonNull
  public final ListItemTile tileSecond;

  @NonNull
  public final ListItemTile tileThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView txtGroupInfo;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewTopGapLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Argument order must match the call in bind exactly; swapping two parameters of the same type,
   * such as the three ListItemTile or five TextView slots, would still compile but assign the
   * wrong views.
   */
  public FragmentGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull View separator, @NonNull FrameLayout frameContainer, @NonNull ListItemTile tileFirst,
      @NonNull ListItemTile tileSecond, @NonNull ListItemTile tileThird,
      @NonNull RecyclerView recyclerView, @NonNull TextView textLabel, @NonNull TextView textValue,
      @NonNull MyToolBar toolbar, @NonNull TextView txtGroupInfo, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull View viewTopGapLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.separator = separator;
    this.frameContainer = frameContainer;
    this.tileFirst = tileFirst;
    this.tileSecond = tileSecond;
    this.tileThird = tileThird;
    this.recyclerView = recyclerView;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.toolbar = toolbar;
    this.txtGroupInfo = txtGroupInfo;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.viewTopGapLine = viewTopGapLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the full app R path because the simple name R in this file
    // refers to the imported library class.
    View root = inflater.inflate(com.example.ayun.workbee.R.layout.fragment_group_detail, parent, false);
    // The view is added only on request, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so the error path can name it after a break.
    int id;
    missingId: {
      // Lookups run in the order written, and the first null ends the search; if both divider and
      // tile_third are absent, only divider is reported.
      id = com.example.ayun.workbee.R.id.first_button_group_detail;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.second_button_group_detail;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The field separator is bound to the divider ID.
      id = com.example.ayun.workbee.R.id.divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.tile_first;
      ListItemTile tileFirst = ViewBindings.findChildViewById(rootView, id);
      if (tileFirst == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.tile_second;
      ListItemTile tileSecond = ViewBindings.findChildViewById(rootView, id);
      if (tileSecond == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.tile_third;
      ListItemTile tileThird = ViewBindings.findChildViewById(rootView, id);
      if (tileThird == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.recycler_view_group_detail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text_label_group_detail;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.text_value_group_detail;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // This ID resolves through the imported com.tencent.qcloud.tim.uikit R class, not the app's
      // own, and the view found must be a MyToolBar or the assignment throws ClassCastException.
      id = R.id.toolbar;
      MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.txt_group_info;
      TextView txtGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupInfo == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.view_top_gap_line;
      View viewTopGapLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGapLine == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentGroupDetailBinding((ConstraintLayout) rootView, firstButton, secondButton,
          separator, frameContainer, tileFirst, tileSecond, tileThird, recyclerView, textLabel,
          textValue, toolbar, txtGroupInfo, txtInfo, txtName, viewTopGapLine, viewTopLine);
    }
    // Resolves the failing id to its full name, for example view_top_line when every earlier view
    // was present; getResourceName throws Resources.NotFoundException for an ID these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
