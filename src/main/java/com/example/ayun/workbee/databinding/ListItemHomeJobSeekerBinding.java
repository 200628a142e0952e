/*
 * Wraps a job-seeker list row so its views can be filled without searching the tree again. bind
 * takes an already inflated row whose root is a LinearLayout, looks up sixteen child views beneath
 * it one after another, and passes them with the root to the constructor, which stores each in a
 * final field. The first lookup that yields null stops the sequence and bind throws a
 * NullPointerException naming that id, so callers get either a complete holder or an exception.
 * The views include a RoundedImageView and the app's own JobSeekerWorkTypeList.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.recommend.widget.JobSeekerWorkTypeList;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemHomeJobSeekerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout flUAvatar;

  @NonNull
  public final RoundedImageView imgUAvatar;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * JobSeekerWorkTypeList is an app-defined view type; bind only finds it and does not configure
   * it.
   */
  @NonNull
  public final JobSeekerWorkTypeList rcUTypes;

  @NonNull
  public final TextView tvJAmount;

  @NonNull
  public final TextView tvJAmountDay;

  @NonNull
  public final TextView tvJAmountHour;

  @NonNull
  public final TextView tvJName;

  @NonNull
  public final TextView tvJRange;

  @NonNull
  public final TextView tvJType;

  @NonNull
  public final TextView tvUDistance;

  @NonNull
  public final TextView tvUIntroduce;

  @NonNull
  public final TextView tvUName;

  @NonNull
  public final TextView tvUPrestige;

  @NonNull
  public final TextView tvUSex;

  public ListItemHomeJobSeekerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull FrameLayout flUAvatar,
      @NonNull RoundedImageView imgUAvatar, @NonNull LinearLayout llInfo,
      @NonNull JobSeekerWorkTypeList rcUTypes, @NonNull TextView tvJAmount,
      @NonNull TextView tvJAmountDay, @NonNull TextView tvJAmountHour, @NonNull TextView tvJName,
      @NonNull TextView tvJRange, @NonNull TextView tvJType, @NonNull TextView tvUDistance,
      @NonNull TextView tvUIntroduce, @NonNull TextView tvUName, @NonNull TextView tvUPrestige,
      @NonNull TextView tvUSex) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.flUAvatar = flUAvatar;
    this.imgUAvatar = imgUAvatar;
    this.llInfo = llInfo;
    this.rcUTypes = rcUTypes;
    this.tvJAmount = tvJAmount;
    this.tvJAmountDay = tvJAmountDay;
    this.tvJAmountHour = tvJAmountHour;
    this.tvJName = tvJName;
    this.tvJRange = tvJRange;
    this.tvJType = tvJType;
    this.tvUDistance = tvUDistance;
    this.tvUIntroduce = tvUIntroduce;
    this.tvUName = tvUName;
    this.tvUPrestige = tvUPrestige;
    this.tvUSex = tvUSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemHomeJobSeekerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.fl_u_avatar;
      FrameLayout flUAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUAvatar == null) {
        break missingId;
      }

      // The avatar is looked up under the shared R.id.avatar id; because findChildViewById returns
      // a generic type, a view of another type under that id fails here with ClassCastException
      // rather than returning null.
      id = R.id.avatar;
      RoundedImageView imgUAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUAvatar == null) {
        break missingId;
      }

      // llInfo is read from R.id.ll_info_home_job_seeker, not from an id matching its name.
      id = R.id.ll_info_home_job_seeker;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rc_u_types;
      JobSeekerWorkTypeList rcUTypes = ViewBindings.findChildViewById(rootView, id);
      if (rcUTypes == null) {
        break missingId;
      }

      id = R.id.tv_j_amount;
      TextView tvJAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvJAmount == null) {
        break missingId;
      }

      // Several fields come from generic ids: tvJAmountDay from R.id.text1, tvJRange from
      // R.id.text2, tvUIntroduce from R.id.secondText, tvUName from R.id.text6 and tvUPrestige
      // from R.id.text7; changing one of those layout ids breaks bind for this row.
      id = R.id.text1;
      TextView tvJAmountDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJAmountDay == null) {
        break missingId;
      }

      id = R.id.tv_j_amount_hour;
      TextView tvJAmountHour = ViewBindings.findChildViewById(rootView, id);
      if (tvJAmountHour == null) {
        break missingId;
      }

      id = R.id.tv_j_name;
      TextView tvJName = ViewBindings.findChildViewById(rootView, id);
      if (tvJName == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView tvJRange = ViewBindings.findChildViewById(rootView, id);
      if (tvJRange == null) {
        break missingId;
      }

      id = R.id.tv_j_type;
      TextView tvJType = ViewBindings.findChildViewById(rootView, id);
      if (tvJType == null) {
        break missingId;
      }

      id = R.id.tv_u_distance;
      TextView tvUDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUDistance == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView tvUIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvUIntroduce == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView tvUName = ViewBindings.findChildViewById(rootView, id);
      if (tvUName == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView tvUPrestige = ViewBindings.findChildViewById(rootView, id);
      if (tvUPrestige == null) {
        break missingId;
      }

      id = R.id.tv_u_sex;
      TextView tvUSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUSex == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is then cast to LinearLayout,
      // so a root of another type throws ClassCastException here.
      return new ListItemHomeJobSeekerBinding((LinearLayout) rootView, clInfo, flUAvatar, imgUAvatar,
          llInfo, rcUTypes, tvJAmount, tvJAmountDay, tvJAmountHour, tvJName, tvJRange, tvJType,
          tvUDistance, tvUIntroduce, tvUName, tvUPrestige, tvUSex);
    }
    // Runs after a break with id holding the first failed lookup; e.g. if cl_info is present but
    // fl_u_avatar is missing, the message names fl_u_avatar and the remaining fourteen ids are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
