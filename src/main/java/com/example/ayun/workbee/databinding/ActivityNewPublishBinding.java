/*
 * Binds activity_new_publish, a LinearLayout root, to fourteen typed child references: six
 * TextViews, an ImageView, a FrameLayout, a LinearLayout, four custom views from the publish
 * widget package and a MaterialButton. inflate builds the tree and delegates to bind, which
 * resolves the fourteen ids in field order. It constructs the binding only if all are present;
 * otherwise it throws naming the first missing id. Instances hold the views for the caller to
 * configure, and the class adds no listeners or state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.PaidServiceView;
import com.example.ayun.workbee.ui.publish.widget.PreciseReleaseView;
import com.example.ayun.workbee.ui.publish.widget.PublishFindJobView;
import com.example.ayun.workbee.ui.publish.widget.QuickReleaseView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views in activity_new_publish.
 */
public final class ActivityNewPublishBinding implements ViewBinding {
  /**
   * getRoot returns this object, which is the view that was inflated or passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCompleteUserInformation;

  @NonNull
  public final TextView tvUserInformation;

  @NonNull
  public final TextView tvEnterpriseInformation;

  @NonNull
  public final FrameLayout flRecruitment;

  @NonNull
  public final LinearLayout llRecruitmentReleaseType;

  @NonNull
  public final TextView tvQuickRelease;

  @NonNull
  public final TextView tvPreciseRelease;

  /**
   * The four release and service widgets are custom view classes, so their lookups succeed only if
   * the layout declares these classes or subclasses at these ids.
   */
  @NonNull
  public final QuickReleaseView viewQuickRelease;

  @NonNull
  public final PreciseReleaseView viewPreciseRelease;

  @NonNull
  public final PublishFindJobView viewPublishFindJob;

  @NonNull
  public final PaidServiceView viewPaidService;

  @NonNull
  public final MaterialButton btnCommit;

  /**
   * Takes fifteen views positionally, six of them TextViews. Arguments of the same type can be
   * swapped without a compile error, so the order must mirror the call at the end of bind.
   */
  public ActivityNewPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvCompleteUserInformation,
      @NonNull TextView tvUserInformation, @NonNull TextView tvEnterpriseInformation,
      @NonNull FrameLayout flRecruitment, @NonNull LinearLayout llRecruitmentReleaseType,
      @NonNull TextView tvQuickRelease, @NonNull TextView tvPreciseRelease,
      @NonNull QuickReleaseView viewQuickRelease, @NonNull PreciseReleaseView viewPreciseRelease,
      @NonNull PublishFindJobView viewPublishFindJob, @NonNull PaidServiceView viewPaidService,
      @NonNull MaterialButton btnCommit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCompleteUserInformation = tvCompleteUserInformation;
    this.tvUserInformation = tvUserInformation;
    this.tvEnterpriseInformation = tvEnterpriseInformation;
    this.flRecruitment = flRecruitment;
    this.llRecruitmentReleaseType = llRecruitmentReleaseType;
    this.tvQuickRelease = tvQuickRelease;
    this.tvPreciseRelease = tvPreciseRelease;
    this.viewQuickRelease = viewQuickRelease;
    this.viewPreciseRelease = viewPreciseRelease;
    this.viewPublishFindJob = viewPublishFindJob;
    this.viewPaidService = viewPaidService;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and it is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, since with attach true it would return the parent,
    // while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_new_publish, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPublishBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Each lookup searches below rootView only and returns null if rootView is not a ViewGroup;
      // in that case the very first id, iv_back, is the one reported.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete_user_information;
      TextView tvCompleteUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteUserInformation == null) {
        break missingId;
      }

      id = R.id.tv_user_information;
      TextView tvUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInformation == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_information;
      TextView tvEnterpriseInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseInformation == null) {
        break missingId;
      }

      id = R.id.fl_recruitment;
      FrameLayout flRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (flRecruitment == null) {
        break missingId;
      }

      id = R.id.ll_recruitment_release_type;
      // Typed as LinearLayout, so a view with this id of another class throws ClassCastException
      // at this assignment rather than breaking out.
      LinearLayout llRecruitmentReleaseType = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentReleaseType == null) {
        break missingId;
      }

      id = R.id.tv_quick_release;
      TextView tvQuickRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRelease == null) {
        break missingId;
      }

      id = R.id.tv_precise_release;
      TextView tvPreciseRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvPreciseRelease == null) {
        break missingId;
      }

      id = R.id.view_quick_release;
      QuickReleaseView viewQuickRelease = ViewBindings.findChildViewById(rootView, id);
      if (viewQuickRelease == null) {
        break missingId;
      }

      id = R.id.view_precise_release;
      PreciseReleaseView viewPreciseRelease = ViewBindings.findChildViewById(rootView, id);
      if (viewPreciseRelease == null) {
        break missingId;
      }

      id = R.id.view_publish_find_job;
      PublishFindJobView viewPublishFindJob = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishFindJob == null) {
        break missingId;
      }

      id = R.id.view_paid_service;
      PaidServiceView viewPaidService = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidService == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      // Last check: once btn_commit is found, every constructor argument is non-null.
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs after all fourteen lookups, so a differently
      // typed root fails with ClassCastException, not the missing-view message.
      return new ActivityNewPublishBinding((LinearLayout) rootView, ivBack, tvTitle,
          tvCompleteUserInformation, tvUserInformation, tvEnterpriseInformation, flRecruitment,
          llRecruitmentReleaseType, tvQuickRelease, tvPreciseRelease, viewQuickRelease,
          viewPreciseRelease, viewPublishFindJob, viewPaidService, btnCommit);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
