/*
 * Binds a tile layout whose views are inflated straight into a caller-supplied parent, so that
 * parent becomes the binding's root. bind then searches under the root for seven children in a
 * fixed order: a view, three images, a spacer and two texts. It throws with the resource name of
 * the first id it cannot find. Unlike the other list items, the root is kept as a plain View and
 * is never cast, so any container type works.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemTileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ListItemTileBinding(@NonNull View rootView, @NonNull View firstView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull Space spacer, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.spacer = spacer;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the root that bind searches and getRoot returns; a
    // null parent is rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its return value is not
    // used. Binding against parent means lookups search everything under that parent, not only the
    // tile's views.
    inflater.inflate(R.layout.list_item_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemTileBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block and skips the constructor; id is then left on the
    // failed lookup for the error message.
    missingId: {
      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.tile_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tile_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The ids are used exactly as written: the first two images are looked up under
      // tile_first_image and tile_second_image, and the third under third_image.
      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // spacer must resolve to a Space; a view of another type under this id fails when the lookup
      // result is assigned.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tile_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tile_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView is passed through uncast, so the binding holds the parent given to inflate or
      // whatever view was passed to bind.
      return new ListItemTileBinding(rootView, firstView, firstImage, secondImage, thirdImage,
          spacer, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
