/*
 * Gives typed access to three views of the view_detail_recruitment layout: a logo ImageView, a
 * TextView and a PublishEnterpriseUserInfoView. inflate attaches the layout to a caller-supplied
 * parent and binds that parent as rootView. bind resolves each child by id, and field names differ
 * from those ids, so renaming an id in the layout means changing bind.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.PublishEnterpriseUserInfoView;

public final class ViewDetailRecruitmentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the view with id enterpriseLogoImage.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Filled from the view with id experienceText; the name titleText appears only in this class.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id userInfoView, which must be a PublishEnterpriseUserInfoView.
   */
  @NonNull
  public final PublishEnterpriseUserInfoView enterpriseInfoView;

  public ViewDetailRecruitmentBinding(@NonNull View rootView, @NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull PublishEnterpriseUserInfoView enterpriseInfoView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.enterpriseInfoView = enterpriseInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so a null parent fails with the message "parent" instead of reaching inflate
    // or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attached views become children of parent, and parent is then bound.
    inflater.inflate(R.layout.view_detail_recruitment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailRecruitmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still set, so the message below names the missing view,
    // for example ending in "id/experienceText".
    missingId: {
      id = R.id.enterpriseLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.experienceText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      PublishEnterpriseUserInfoView enterpriseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInfoView == null) {
        break missingId;
      }

      return new ViewDetailRecruitmentBinding(rootView, logoImage, titleText, enterpriseInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
