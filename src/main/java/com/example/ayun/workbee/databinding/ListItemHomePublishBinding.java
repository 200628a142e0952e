/*
 * Holds the views of a home publish list row. bind takes a LinearLayout root, finds a
 * RoundedImageView, an ImageView, a TextView and a FindJobPreviewView beneath it, and stores them
 * together with the root, which it keeps under both rootView and root. Any lookup returning null
 * ends bind with a NullPointerException naming that id.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.publish.widget.FindJobPreviewView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemHomePublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgMore;

  /**
   * Same object as rootView; no child lookup produces it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FindJobPreviewView vFindJobAddPreview;

  public ListItemHomePublishBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView img, @NonNull ImageView imgMore, @NonNull LinearLayout root,
      @NonNull TextView tvTitle, @NonNull FindJobPreviewView vFindJobAddPreview) {
    this.rootView = rootView;
    this.img = img;
    this.imgMore = imgMore;
    this.root = root;
    this.tvTitle = tvTitle;
    this.vFindJobAddPreview = vFindJobAddPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemHomePublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // This cast sits between lookups, so with a non-LinearLayout root the first two lookups
      // still run and a missing img or img_more is reported before the ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // tvTitle is looked up under R.id.text7 and vFindJobAddPreview under
      // R.id.find_job_detail_view.
      id = R.id.text7;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.find_job_detail_view;
      FindJobPreviewView vFindJobAddPreview = ViewBindings.findChildViewById(rootView, id);
      if (vFindJobAddPreview == null) {
        break missingId;
      }

      return new ListItemHomePublishBinding((LinearLayout) rootView, img, imgMore, root, tvTitle,
          vFindJobAddPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
