/*
 * Binds the homepage layout's views into one holder object, so callers reach each view through a
 * typed final field instead of repeated lookups. Either inflate overload builds the view tree from
 * the activity_homepage layout and hands its root to bind. bind looks up twelve child views by id
 * in a fixed order and then calls the constructor. The first id whose view is not found stops the
 * lookups and raises a NullPointerException naming that id, so a binding returned by bind holds
 * every view. The root itself must be a CoordinatorLayout for the final cast to succeed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ayun.workbee.widget.UserInfoHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.R;

public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view it was
   * given to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UserInfoHeader userInfoHeader;

  /**
   * Stores each reference as given without checking it; bind is the path that ensures non-null
   * values, because it verifies every lookup before calling this.
   */
  public ActivityHomepageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView textView, @NonNull UserInfoHeader userInfoHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.textView = textView;
    this.userInfoHeader = userInfoHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when the caller asked to; passing parent still lets it
    // build layout params for the root. If attachToParent is true, parent must not be null, since
    // addView is called on it below.
    View root = inflater.inflate(com.example.ayun.workbee.R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the message below can name it.
    int id;
    missingId: {
      // Each step records its id before searching under the root. Example: if app_bar and
      // first_button are found but second_button_homepage is not, the break leaves id set to
      // second_button_homepage and the exception names that resource.
      id = com.example.ayun.workbee.R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.second_button_homepage;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.content_layout_homepage;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.frame_layout_homepage;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.tab_layout_homepage;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id is taken from the imported com.tencent.qcloud.tim.uikit R class, while every other
      // id in this method is qualified with the app's own R class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.second_text_homepage;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.example.ayun.workbee.R.id.user_info_header;
      UserInfoHeader userInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast makes bind throw
      // ClassCastException if the given root is not a CoordinatorLayout.
      return new ActivityHomepageBinding((CoordinatorLayout) rootView, appBar, firstButton,
          secondButton, contentLayout, imageView, frameLayout, collapsingToolbar, viewPager,
          tabLayout, toolbar, textView, userInfoHeader);
    }
    // Reached only through a break; getResourceName turns the failed id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
