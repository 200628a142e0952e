/*
 * Gives typed access to the bottom navigation views of the view_bottom_navigation layout: four
 * FrameLayout tabs, six tab icons and four tab labels. inflate attaches the layout's views to a
 * caller-supplied parent and binds that parent, so the caller's container becomes rootView. bind
 * looks up all fourteen children in a fixed order (tabs, then icons, then labels) and builds the
 * binding only when every one is present. A missing child stops binding at the first gap and
 * raises an exception naming that id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class ViewBottomNavigationBinding implements ViewBinding {
  /**
   * This is not created by this class; it is the parent given to inflate, or the view given to
   * bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout firstTab;

  @NonNull
  public final FrameLayout secondTab;

  @NonNull
  public final FrameLayout thirdTab;

  @NonNull
  public final FrameLayout fourthTab;

  @NonNull
  public final ImageView firstTabIcon;

  @NonNull
  public final ImageView secondTabIcon;

  @NonNull
  public final ImageView thirdTabIcon;

  @NonNull
  public final ImageView fourthTabIcon;

  /**
   * fifthTabIcon and sixthTabIcon have no matching FrameLayout tab or TextView label among the
   * bound views; only four of each are looked up.
   */
  @NonNull
  public final ImageView fifthTabIcon;

  @NonNull
  public final ImageView sixthTabIcon;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final TextView secondTabLabel;

  @NonNull
  public final TextView thirdTabLabel;

  @NonNull
  public final TextView fourthTabLabel;

  public ViewBottomNavigationBinding(@NonNull View rootView, @NonNull FrameLayout firstTab,
      @NonNull FrameLayout secondTab, @NonNull FrameLayout thirdTab,
      @NonNull FrameLayout fourthTab, @NonNull ImageView firstTabIcon,
      @NonNull ImageView secondTabIcon, @NonNull ImageView thirdTabIcon,
      @NonNull ImageView fourthTabIcon, @NonNull ImageView fifthTabIcon,
      @NonNull ImageView sixthTabIcon, @NonNull TextView firstTabLabel,
      @NonNull TextView secondTabLabel, @NonNull TextView thirdTabLabel,
      @NonNull TextView fourthTabLabel) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.fourthTab = fourthTab;
    this.firstTabIcon = firstTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.thirdTabIcon = thirdTabIcon;
    this.fourthTabIcon = fourthTabIcon;
    this.fifthTabIcon = fifthTabIcon;
    this.sixthTabIcon = sixthTabIcon;
    this.firstTabLabel = firstTabLabel;
    this.secondTabLabel = secondTabLabel;
    this.thirdTabLabel = thirdTabLabel;
    this.fourthTabLabel = fourthTabLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the following bind uses that
    // parent as the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent, this overload attaches the inflated views to it; its return value is dropped
    // and parent is bound in its place.
    inflater.inflate(R.layout.view_bottom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving by break keeps id set to the lookup that failed. Because lookups run tabs, icons,
    // then labels, only the earliest gap is reported: if secondTabIcon and thirdTabLabel are both
    // absent, the message names secondTabIcon.
    missingId: {
      id = R.id.firstTab;
      // findChildViewById returns null when nothing under rootView has this id; a found view of
      // another type fails with ClassCastException rather than the missing-id message.
      FrameLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.secondTab;
      FrameLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.thirdTab;
      FrameLayout thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.fourthTab;
      FrameLayout fourthTab = ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      id = R.id.firstTabIcon;
      ImageView firstTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIcon == null) {
        break missingId;
      }

      id = R.id.secondTabIcon;
      ImageView secondTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIcon == null) {
        break missingId;
      }

      id = R.id.thirdTabIcon;
      ImageView thirdTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabIcon == null) {
        break missingId;
      }

      id = R.id.fourthTabIcon;
      ImageView fourthTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabIcon == null) {
        break missingId;
      }

      id = R.id.fifthTabIcon;
      ImageView fifthTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthTabIcon == null) {
        break missingId;
      }

      id = R.id.sixthTabIcon;
      ImageView sixthTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthTabIcon == null) {
        break missingId;
      }

      id = R.id.firstTabLabel;
      TextView firstTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstTabLabel == null) {
        break missingId;
      }

      id = R.id.secondTabLabel;
      TextView secondTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLabel == null) {
        break missingId;
      }

      id = R.id.thirdTabLabel;
      TextView thirdTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabLabel == null) {
        break missingId;
      }

      id = R.id.fourthTabLabel;
      TextView fourthTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabLabel == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeeded, so no @NonNull field is left null.
      return new ViewBottomNavigationBinding(rootView, firstTab, secondTab, thirdTab, fourthTab,
          firstTabIcon, secondTabIcon, thirdTabIcon, fourthTabIcon, fifthTabIcon, sixthTabIcon,
          firstTabLabel, secondTabLabel, thirdTabLabel, fourthTabLabel);
    }
    // Turns the failing id into its package:type/entry name; for example, a missing fourthTab view
    // gives a message ending in "id/fourthTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
