/*
 * Binds the fragment_login_phone layout: an image, a MaterialButton and three text views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * five views one by one; if any lookup returns null, it stops and throws a NullPointerException
 * with that view's resource name.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginPhoneBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.image_view_login_phone.
     */
    public final ImageView imageView;

    /**
     * Found under R.id.button_login_phone.
     */
    public final MaterialButton button;

    public final TextView titleView;

    /**
     * Found under R.id.subtitle_view, which has no _login_phone suffix, unlike the other ids read
     * here.
     */
    public final TextView subtitleView;

    public final TextView linkView;

    /**
     * The constructor's titleTextView, descTextView and tipsTextView become titleView,
     * subtitleView and linkView. Arguments are matched by position, so bind must pass them in this
     * order.
     */
    public FragmentLoginPhoneBinding(ConstraintLayout rootView,
            ImageView imageView, MaterialButton button,
            TextView titleTextView, TextView descTextView,
            TextView tipsTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.button = button;
        this.titleView = titleTextView;
        this.subtitleView = descTextView;
        this.linkView = tipsTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so parent, when present, only sets
        // LayoutParams. addView runs only if attachToParent is true, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginPhoneBinding bind(View rootView) {
        int id;
        // Each lookup writes its id first, so a break leaves the failing id. Example: if
        // title_view_login_phone is missing, the image and button were found, and the two later
        // text views are never searched.
        missingId:
        {
            id = R.id.image_view_login_phone;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.button_login_phone;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.title_view_login_phone;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.link_view_login_phone;
            TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipsTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root must be a ConstraintLayout
            // for the cast.
            return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, imageView, button,
                    titleTextView, descTextView, tipsTextView);
        }
        // getResourceName resolves the int id to a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
