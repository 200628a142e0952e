/*
 * Binds the activity_post_pay_result layout: an image, the toolbar and one text view under a
 * LinearLayout root. Inflating and then binding, or binding an existing tree, both go through
 * bind, which finds the three views in order. If one is missing, bind throws a
 * NullPointerException with that view's resource name instead of returning a partly filled
 * binding.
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

import com.example.ayun.workbee.widget.MyToolBar;
import com.tencent.qcloud.tim.uikit.R;

public final class ActivityPostPayResultBinding implements ViewBinding {

    /**
     * Set from the view passed to bind, cast to LinearLayout; a different root type throws
     * ClassCastException in bind.
     */
    @NonNull public final LinearLayout rootLayout;


    @NonNull public final ImageView image;
    @NonNull public final MyToolBar toolbar;
    /**
     * Filled from the view with ID amount_view.
     */
    @NonNull public final TextView text;

    public ActivityPostPayResultBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView image,
            @NonNull MyToolBar toolbar,
            @NonNull TextView text) {
        this.rootLayout = root;

        this.image = image;
        this.toolbar = toolbar;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPostPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostPayResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.example.ayun.workbee.R.layout.activity_post_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostPayResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {

            // Reuses the image_pay_mobile_success ID and, like the other lookups, searches only
            // below the root view.
            id = com.example.ayun.workbee.R.id.image_pay_mobile_success;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The toolbar ID comes from the imported uikit R class, while the image and text IDs
            // are qualified with the app's R.
            id = R.id.toolbar;
            MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.amount_view;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            // Only three views are required; any other views in the layout are neither looked up
            // nor exposed.
            return new ActivityPostPayResultBinding(
                    (LinearLayout) rootView, image, toolbar, text1);
        }
        // Reports the first missing view in the order image, toolbar, text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
