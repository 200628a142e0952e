/*
 * Binds the fragment_login_bottom layout: two image views and one text view under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * three views in order and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentLoginBottomBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.first_image_view_login_bottom and passed to the constructor as imageView.
     */
    public final ImageView firstImageView;

    /**
     * Found under R.id.second_image_view_login_bottom and passed in as imageView2.
     */
    public final ImageView secondImageView;

    public final TextView textView;

    public FragmentLoginBottomBinding(ConstraintLayout rootView,
            ImageView imageView, ImageView imageView2,
            TextView textView) {
        this.rootView = rootView;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when asked. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_login_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBottomBinding bind(View rootView) {
        int id;
        // id tracks the current lookup. Example: if only the text view is missing, id equals
        // R.id.text_view_login_bottom when the block is left.
        missingId:
        {
            id = R.id.first_image_view_login_bottom;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.second_image_view_login_bottom;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.text_view_login_bottom;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new FragmentLoginBottomBinding((ConstraintLayout) rootView, imageView,
                    imageView2, textView);
        }
        // Runs only after a break, naming the id that was being searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
