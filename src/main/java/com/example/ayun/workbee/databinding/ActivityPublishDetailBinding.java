/*
 * Binds activity_publish_detail, a LinearLayout root, to thirty-seven typed child references:
 * images, a Banner, many TextViews, a RecyclerView, three ConstraintLayout Groups, two inner
 * LinearLayouts and four MaterialButtons. inflate creates the tree and passes it to bind. bind
 * runs one lookup per field in a fixed order and calls the constructor only if every lookup
 * returned a view; the first absent id stops the search and is named in a NullPointerException.
 * The binding stores views only and adds no behaviour or shared state.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;
import com.youth.banner.Banner;

/**
 * Holds direct references to the views in activity_publish_detail.
 */
public final class ActivityPublishDetailBinding implements ViewBinding {
  /**
   * getRoot returns this same object, which is the view inflated or passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Banner comes from the com.youth.banner package; bind only locates it and sets nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivUrgent;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final FrameLayout flSalary;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivVeteran;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView rvApplyMember;

  /**
   * groupOtherUser, groupTip and groupAgent are ConstraintLayout Group helpers, which are views
   * themselves, so they are bound like any other child.
   */
  @NonNull
  public final Group groupOtherUser;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final Group groupAgent;

  @NonNull
  public final LinearLayout llOtherBottom;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnRegistration;

  @NonNull
  public final LinearLayout llMineBottom;

  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final MaterialButton materialButton3;

  /**
   * Thirty-eight positional parameters, sixteen of them TextViews and eight ImageViews. Same-typed
   * arguments can be swapped without a compile error, so their order must match the call at the
   * end of bind exactly.
   */
  public ActivityPublishDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView tvNameTitle, @NonNull ImageView ivReport, @NonNull ImageView ivMenu,
      @NonNull Banner banner, @NonNull ImageView ivUrgent, @NonNull TextView textView17,
      @NonNull TextView textView5, @NonNull TextView textView21, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull FrameLayout flSalary,
      @NonNull TextView textView13, @NonNull TextView textView12, @NonNull TextView tvLocation,
      @NonNull TextView textView11, @NonNull View view2, @NonNull ImageView ivAvatar,
      @NonNull TextView textView9, @NonNull ImageView ivRealName, @NonNull ImageView ivEnterprise,
      @NonNull ImageView ivVeteran, @NonNull TextView textView15, @NonNull TextView textView3,
      @NonNull TextView textView2, @NonNull RecyclerView rvApplyMember,
      @NonNull Group groupOtherUser, @NonNull Group groupTip, @NonNull Group groupAgent,
      @NonNull LinearLayout llOtherBottom, @NonNull TextView textView4,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnRegistration,
      @NonNull LinearLayout llMineBottom, @NonNull MaterialButton materialButton1,
      @NonNull MaterialButton materialButton3) {
    // Every field is final and set once here, so a binding always refers to the views of a single
    // inflation.
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.tvNameTitle = tvNameTitle;
    this.ivReport = ivReport;
    this.ivMenu = ivMenu;
    this.banner = banner;
    this.ivUrgent = ivUrgent;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView21 = textView21;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.flSalary = flSalary;
    this.textView13 = textView13;
    this.textView12 = textView12;
    this.tvLocation = tvLocation;
    this.textView11 = textView11;
    this.view2 = view2;
    this.ivAvatar = ivAvatar;
    this.textView9 = textView9;
    this.ivRealName = ivRealName;
    this.ivEnterprise = ivEnterprise;
    this.ivVeteran = ivVeteran;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.rvApplyMember = rvApplyMember;
    this.groupOtherUser = groupOtherUser;
    this.groupTip = groupTip;
    this.groupAgent = groupAgent;
    this.llOtherBottom = llOtherBottom;
    this.textView4 = textView4;
    this.btnCall = btnCall;
    this.btnRegistration = btnRegistration;
    this.llMineBottom = llMineBottom;
    this.materialButton1 = materialButton1;
    this.materialButton3 = materialButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type narrows the interface's View through a covariant override, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach true it returns the parent, while
    // bind needs the inflated root. Passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_publish_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDetailBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the lookups, and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.image_view1;
      // findChildViewById searches each child's subtree but not rootView itself, and returns null
      // when rootView is not a ViewGroup; in that case image_view1 is the id reported.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.banner;
      // The result is cast to Banner on assignment, so a view with this id of another class throws
      // ClassCastException here instead of reaching the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_urgent;
      ImageView ivUrgent = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgent == null) {
        break missingId;
      }

      id = R.id.text_view17;
      // The numbered text views are looked up in field order, which is not numeric order. This
      // order only decides which id is reported when several are missing.
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.text_view18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.text_view19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.text_view20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.fl_salary;
      // A FrameLayout or subclass is expected at fl_salary; another view class at that id fails
      // the cast on assignment.
      FrameLayout flSalary = ViewBindings.findChildViewById(rootView, id);
      if (flSalary == null) {
        break missingId;
      }

      id = R.id.text_view13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Any view class matches here because the target type is plain View; only absence triggers
      // the break.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // This ImageView and those at iv_real_name, iv_enterprise and iv_veteran are only located;
      // bind loads nothing into them.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_enterprise;
      ImageView ivEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_veteran;
      ImageView ivVeteran = ViewBindings.findChildViewById(rootView, id);
      if (ivVeteran == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.rv_apply_member;
      // bind sets neither an adapter nor a layout manager on this RecyclerView.
      RecyclerView rvApplyMember = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyMember == null) {
        break missingId;
      }

      id = R.id.group_other_user;
      // Groups are found by id like ordinary children; bind leaves the visibility of the views
      // they reference unchanged.
      Group groupOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherUser == null) {
        break missingId;
      }

      id = R.id.group_tip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.group_agent;
      Group groupAgent = ViewBindings.findChildViewById(rootView, id);
      if (groupAgent == null) {
        break missingId;
      }

      id = R.id.ll_other_bottom;
      // This LinearLayout and the one at ll_mine_bottom are both kept, and bind leaves the
      // visibility of both unchanged.
      LinearLayout llOtherBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBottom == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.btn_call;
      // Neither this lookup nor the other three MaterialButton lookups attaches a click listener.
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_registration;
      MaterialButton btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.ll_mine_bottom;
      LinearLayout llMineBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMineBottom == null) {
        break missingId;
      }

      id = R.id.material_button1;
      MaterialButton materialButton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton1 == null) {
        break missingId;
      }

      id = R.id.material_button3;
      // The last lookup; reaching the return below means all thirty-seven views were found.
      MaterialButton materialButton3 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new ActivityPublishDetailBinding((LinearLayout) rootView, imageView1, tvNameTitle,
          ivReport, ivMenu, banner, ivUrgent, textView17, textView5, textView21, textView18,
          textView19, textView20, flSalary, textView13, textView12, tvLocation, textView11, view2,
          ivAvatar, textView9, ivRealName, ivEnterprise, ivVeteran, textView15, textView3,
          textView2, rvApplyMember, groupOtherUser, groupTip, groupAgent, llOtherBottom, textView4,
          btnCall, btnRegistration, llMineBottom, materialButton1, materialButton3);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind returns nothing to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
