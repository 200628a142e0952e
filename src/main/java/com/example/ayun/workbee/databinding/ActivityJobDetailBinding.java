/*
 * Binds the activity_job_detail layout's views, including a nested ViewSafetyTipBinding, into one
 * holder with a typed field per view. The inflate overloads create the tree and pass its root to
 * bind. bind looks up twelve views by id in a fixed order, wraps the last one in its own binding
 * through ViewSafetyTipBinding.bind, and then builds the instance. The first missing id ends the
 * lookups and raises a NullPointerException naming it, so views checked after it are never
 * searched.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.FindJobDetailView;
import com.example.ayun.workbee.ui.publish.widget.PublishDetailAppbar;
import com.example.ayun.workbee.ui.publish.widget.RecruitmentDetailView;
import com.google.android.material.button.MaterialButton;

public final class ActivityJobDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PublishDetailAppbar appbar;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FindJobDetailView findJobDetailView;

  @NonNull
  public final RecruitmentDetailView recruitmentDetailView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; bind builds it from
   * the view carrying the safety_tip_binding id.
   */
  @NonNull
  public final ViewSafetyTipBinding safetyTipBinding;

  public ActivityJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PublishDetailAppbar appbar, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutFour, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull FindJobDetailView findJobDetailView,
      @NonNull RecruitmentDetailView recruitmentDetailView,
      @NonNull ViewSafetyTipBinding safetyTipBinding) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.findJobDetailView = findJobDetailView;
    this.recruitmentDetailView = recruitmentDetailView;
    this.safetyTipBinding = safetyTipBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is typed by this assignment, so a view of another class under app_bar fails
      // with ClassCastException here rather than coming back as null.
      id = R.id.app_bar;
      PublishDetailAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_job_detail;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The layoutOne field is filled from the cost_layout id, not from an id matching its field
      // name.
      id = R.id.cost_layout;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.recycler_view_job_detail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_job_detail;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.find_job_detail_view;
      FindJobDetailView findJobDetailView = ViewBindings.findChildViewById(rootView, id);
      if (findJobDetailView == null) {
        break missingId;
      }

      id = R.id.recruitment_detail_view;
      RecruitmentDetailView recruitmentDetailView = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentDetailView == null) {
        break missingId;
      }

      // The nested layout is found as a plain View first, so the missing-id check runs before
      // ViewSafetyTipBinding.bind is handed the view.
      id = R.id.safety_tip_binding;
      View safetyTipView = ViewBindings.findChildViewById(rootView, id);
      if (safetyTipView == null) {
        break missingId;
      }
      // If ViewSafetyTipBinding.bind throws, that exception leaves this method directly; the
      // missing-view message below is built only after a break.
      ViewSafetyTipBinding safetyTipBinding = ViewSafetyTipBinding.bind(safetyTipView);

      // Reached only after all twelve lookups succeeded; the LinearLayout cast of the root is the
      // last check and throws ClassCastException for any other root type.
      return new ActivityJobDetailBinding((LinearLayout) rootView, appbar, firstButton, secondButton,
          layoutOne, layoutTwo, layoutThree, layoutFour, recyclerView, textView, findJobDetailView,
          recruitmentDetailView, safetyTipBinding);
    }
    // Example: with app_bar through layout_two present but layout_three absent, id holds
    // layout_three, so the message ends with id/layout_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
