/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them through
 * fields instead of repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find. On success bind passes the root and thirteen child views to the constructor,
 * which stores them in final fields, and getRoot returns the outermost FrameLayout for the caller
 * to attach or return from a fragment.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Filled from the view with id button_home, not from an id named button.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final FrameLayout fLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView fthImage;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Filled from the view with id image_view_three.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * Filled from the view with id second_text_view.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Filled from the view with id text_view.
     */
    @NonNull
    public final TextView thirdText;

    /**
     * Arguments are positional, and their order (images before pager and layout, texts last)
     * differs from the field order. bind's call must match this parameter list, not the field
     * declarations.
     */
    public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
            @NonNull FrameLayout fLayout, @NonNull ImageView firstImage,
            @NonNull ImageView fourthImage, @NonNull ImageView fthImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ViewPager2 pager, @NonNull RelativeLayout layout,
            @NonNull TabLayout tabLayout, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.button = button;
        this.fLayout = fLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.fourthImage = fourthImage;
        this.fthImage = fthImage;
        this.layout = layout;
        this.pager = pager;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.tabLayout = tabLayout;
        this.thirdImage = thirdImage;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent to build the root's layout params without
        // attaching it. Attaching, when asked for, is done once below, so the view is never added
        // twice.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a lookup failure throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the view that
        // failed and skips the later steps. For example, if first_image is absent, button_home and
        // f_layout are found, id is set to first_image's id, and the throw below reports that
        // view.
        missingId: {
            id = R.id.button_home;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when no view carries the id.
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.f_layout;
            FrameLayout fLayout = ViewBindings.findChildViewById(rootView, id);
            if (fLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.fourth_image;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.fth_image;
            ImageView fthImage = ViewBindings.findChildViewById(rootView, id);
            if (fthImage == null) {
                break missingId;
            }

            id = R.id.image_view_three;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.first_text_home;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a FrameLayout.
            return new FragmentHomeBinding((FrameLayout) rootView, button, fLayout, firstImage,
                    fourthImage, fthImage, secondImage, thirdImage, pager, layout, tabLayout,
                    firstText, secondText, thirdText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers never receive a binding
        // with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
