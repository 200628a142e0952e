/*
 * Binds the dialog_select_picutre layout: three text views for camera, album and cancel under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks the views up by id
 * and returns them together, or throws with the name of the first one missing.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class DialogSelectPicutreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView cancelText;

  public DialogSelectPicutreBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraText,
      @NonNull TextView albumText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.albumText = albumText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicutreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_picutre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicutreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order camera_text, album_text, title_text decides which id is reported when several are
    // absent: only the first missing one is named.
    missingId: {
      id = R.id.camera_text;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.album_text;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      // cancelText is resolved from the title_text id, not a cancel id, so changing that view's id
      // in the layout means changing this line.
      id = R.id.title_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new DialogSelectPicutreBinding((LinearLayout) rootView, cameraText, albumText,
          cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
