/*
 * Binds the list_item_gift layout: an image and a name text inside a FrameLayout root. inflate
 * creates the view against an optional parent, attaches it on request, and passes it to bind. bind
 * requires both children and throws naming the first one missing, or returns the binding with all
 * fields set.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/** 礼物 列表item */
public final class ListItemGiftBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView giftNameText;

    /**
     * Stores the three views as given; existence is checked only in bind.
     */
    public ListItemGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftImage,
            @NonNull TextView giftNameText) {
        this.rootView = rootView;
        this.giftImage = giftImage;
        this.giftNameText = giftNameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.list_item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGiftBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        // Checks gift_image first, then gift_name_text. If both are missing, only gift_image is
        // reported because the block is left at the first null.
        missingId: {
            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.gift_name_text;
            TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ListItemGiftBinding((FrameLayout) rootView, giftImage, giftNameText);
        }
        // id is the last value assigned in the block, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
