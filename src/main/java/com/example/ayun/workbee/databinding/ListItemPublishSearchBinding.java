/*
 * Maps a card-rooted list item layout onto typed fields for two images and a title. bind searches
 * under the given root for each child by id and stops at the first one it cannot find, throwing
 * with that id's resource name. When all three are found, it wraps the root, cast to CardView,
 * together with the children. There is no inflate method here, so the caller inflates the layout
 * and passes its root to bind.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ListItemPublishSearchBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  public ListItemPublishSearchBinding(@NonNull CardView cardView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView titleText) {
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static ListItemPublishSearchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor call. Control
    // then drops to the throw below, with id still naming the lookup that failed.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a CardView, even if every child
      // lookup succeeded.
      return new ListItemPublishSearchBinding((CardView) rootView, firstImage, secondImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
