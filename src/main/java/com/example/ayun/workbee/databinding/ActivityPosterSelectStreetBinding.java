/*
 * Gives typed access to the activity_poster_select_street layout: an image, a RecyclerView and two
 * text views under a LinearLayout root. Both inflate overloads inflate without attaching through
 * the inflater, optionally add the root to the parent, and pass it to bind. bind resolves the four
 * views in order and throws a NullPointerException that names the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ayun.workbee.R;

public final class ActivityPosterSelectStreetBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView image;


  /**
   * Bound to the view with the plain ID list, which is not specific to this screen.
   */
  @NonNull public final RecyclerView list;

  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  public ActivityPosterSelectStreetBinding(
          @NonNull LinearLayout root,
          @NonNull ImageView image,
         @NonNull RecyclerView list,
          @NonNull TextView firstText,
          @NonNull TextView secondText) {
    this.rootLayout = root;
    this.image = image;
    this.list = list;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPosterSelectStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterSelectStreetBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still takes layout params from a non-null parent;
    // attaching happens separately below when requested, and that step needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_poster_select_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterSelectStreetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order image, list, first text, second text decides which ID is reported when
      // more than one view is absent.
      id = R.id.image_poster_select_street;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById returns null for a wrong ID or a root that is not a ViewGroup, and
      // either case leads to the exception below.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.first_text_poster_select_street;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      id = R.id.second_text_poster_select_street;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if(text2==null){
        break missingId;
      }
      // The root is cast without a check, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ActivityPosterSelectStreetBinding(
              (LinearLayout) rootView,  image, list,  text1,text2);
    }
    // getResourceName turns the integer ID left by the failed lookup into its full resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
