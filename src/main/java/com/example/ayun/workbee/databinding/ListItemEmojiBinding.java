/*
 * Binds list_item_emoji, a layout that is one ImageView. inflate creates and optionally attaches
 * it, then calls bind. bind uses the root as both rootView and expressionEmojiImage, so the two
 * fields are always the same ImageView.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

/** 表情 列表item */
public final class ListItemEmojiBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView expressionEmojiImage;

    public ListItemEmojiBinding(@NonNull ImageView rootView,
            @NonNull ImageView expressionEmojiImage) {
        this.rootView = rootView;
        this.expressionEmojiImage = expressionEmojiImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.list_item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemEmojiBinding bind(@NonNull View rootView) {
        // A null root throws with the message "rootView" before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Without a child lookup, the root itself must be an ImageView, else ClassCastException.
        ImageView expressionEmojiImage = (ImageView) rootView;

        return new ListItemEmojiBinding(expressionEmojiImage, expressionEmojiImage);
    }
}
