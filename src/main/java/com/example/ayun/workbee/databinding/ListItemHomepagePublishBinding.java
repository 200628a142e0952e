/*
 * Gives typed access to a homepage publish list row: two ImageViews, a SwitchMaterial and five
 * TextViews beneath a LinearLayout root. inflate builds the row from its layout and runs bind on
 * the new root; bind performs eight lookups in a fixed order, and only if all succeed does it cast
 * the root and build the holder. A failed lookup skips the rest and throws a NullPointerException
 * with the resource name of that id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ListItemHomepagePublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgUAdd;

  @NonNull
  public final SwitchMaterial switchUPut;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvJRange;

  @NonNull
  public final TextView tvU;

  @NonNull
  public final TextView tvUDistance;

  @NonNull
  public final TextView tvUExpire;

  public ListItemHomepagePublishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgUAdd, @NonNull SwitchMaterial switchUPut,
      @NonNull TextView tvE, @NonNull TextView tvJRange, @NonNull TextView tvU, @NonNull TextView tvUDistance,
      @NonNull TextView tvUExpire) {
    this.rootView = rootView;
    this.img = img;
    this.imgUAdd = imgUAdd;
    this.switchUPut = switchUPut;
    this.tvE = tvE;
    this.tvJRange = tvJRange;
    this.tvU = tvU;
    this.tvUDistance = tvUDistance;
    this.tvUExpire = tvUExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ListItemHomepagePublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order sets which absent view gets reported: if both R.id.switch_u_put and R.id.tv_u
    // are missing, only switch_u_put appears in the message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_u_add_homepage_publish;
      ImageView imgUAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgUAdd == null) {
        break missingId;
      }

      id = R.id.switch_u_put;
      SwitchMaterial switchUPut = ViewBindings.findChildViewById(rootView, id);
      if (switchUPut == null) {
        break missingId;
      }

      // The text fields take their ids from the layout, not from their names: tvE from
      // R.id.second_text, tvJRange from R.id.second_text_view and tvUDistance from R.id.text6.
      id = R.id.second_text;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView tvJRange = ViewBindings.findChildViewById(rootView, id);
      if (tvJRange == null) {
        break missingId;
      }

      id = R.id.tv_u;
      TextView tvU = ViewBindings.findChildViewById(rootView, id);
      if (tvU == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView tvUDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUDistance == null) {
        break missingId;
      }

      id = R.id.tv_u_expire;
      TextView tvUExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvUExpire == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups, so a wrongly typed root surfaces as
      // ClassCastException only once every child was found.
      return new ListItemHomepagePublishBinding((LinearLayout) rootView, img, imgUAdd, switchUPut,
          tvE, tvJRange, tvU, tvUDistance, tvUExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemHomepagePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot false keeps the row root as the returned view
    // for bind; attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_homepage_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
