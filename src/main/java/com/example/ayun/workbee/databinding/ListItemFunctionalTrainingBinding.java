/*
 * Binds the list_item_functional_training layout: a rounded cover image and three texts under a
 * ConstraintLayout root. There is no inflate here; the caller inflates the view and passes its
 * root to bind. bind casts the root into contentLayout, then requires four children by id,
 * throwing on the first missing one. rootView and contentLayout hold the same object.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.makeramen.roundedimageview.RoundedImageView;

// list_item_functional_training 功能训练列表item
public final class ListItemFunctionalTrainingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a child view: bind sets it to the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * RoundedImageView comes from the makeramen library; the lookup fails with ClassCastException
     * if the cover_image view is another class.
     */
    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order matches the order of the lookups in bind after contentLayout.
     */
    public ListItemFunctionalTrainingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RoundedImageView coverImage, @NonNull TextView detailText,
                                              @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFunctionalTrainingBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        missingId: {
            // The cast runs before any lookup, so a wrong root class fails here first.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Checks go cover_image, detail_text, subtitle_text, title_text. For example, a layout
            // missing only title_text passes three checks and the message names title_text.
            id = R.id.cover_image;
            RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView and contentLayout are passed the same reference.
            return new ListItemFunctionalTrainingBinding((ConstraintLayout) rootView, contentLayout,
                    coverImage, detailText, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
