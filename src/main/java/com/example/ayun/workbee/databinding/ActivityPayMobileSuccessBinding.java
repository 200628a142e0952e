/*
 * Binds the views of the activity_pay_mobile_success layout, inflating it or taking an existing
 * tree, and exposes them as final fields. Inflation goes through bind, which finds five child
 * views in order and constructs the binding with the root cast to ConstraintLayout. A missing view
 * ends the lookups and throws a NullPointerException that carries that view's resource name.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.widget.MyToolBar;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.R;

public final class ActivityPayMobileSuccessBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Filled from the view with ID first_button.
     */
    @NonNull public final MaterialButton button;
    @NonNull public final ImageView image;
    @NonNull public final MyToolBar toolbar;
    @NonNull public final TextView firstText;

    @NonNull public final TextView secondText;

    public ActivityPayMobileSuccessBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton button,
            @NonNull ImageView image,
            @NonNull MyToolBar toolbar,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = root;

        this.button = button;
        this.image = image;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPayMobileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayMobileSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the app's own R class, because the unqualified R in this
        // file is the one imported from the tim uikit package.
        View root = inflater.inflate(com.example.ayun.workbee.R.layout.activity_pay_mobile_success, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent set to true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayMobileSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run button, image, toolbar and then the two texts; the first null result
            // decides which ID the exception reports.
            id = com.example.ayun.workbee.R.id.first_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.image_pay_mobile_success;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // This ID is taken from the imported uikit R class, while every other ID in this
            // method is qualified with the app's R.
            id = R.id.toolbar;
            MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.example.ayun.workbee.R.id.first_text_pay_mobile_success;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = com.example.ayun.workbee.R.id.second_text_pay_mobile_success;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if(text2==null){
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new ActivityPayMobileSuccessBinding(
                    (ConstraintLayout) rootView, button, image, toolbar, text1,text2);
        }
        // id still holds the value of the lookup that failed, which getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
