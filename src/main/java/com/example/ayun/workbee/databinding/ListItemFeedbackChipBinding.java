/*
 * Binds list_item_feedback_chip, whose root is a Material Chip. inflate creates the Chip,
 * optionally adds it to the parent, and calls bind. bind checks for null, casts, and uses the one
 * Chip for both fields. There are no child lookups, so no missing-id error can arise.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;
import com.google.android.material.chip.Chip;

/** 意见反馈 chip 列表item */
public final class ListItemFeedbackChipBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;

    @NonNull
    public final Chip contenChip;// 与 rootView 是同一个 Chip

    /**
     * No checks here; callers that skip bind may pass two different chips.
     */
    public ListItemFeedbackChipBinding(@NonNull Chip rootView,
            @NonNull Chip contenChip) {
        this.rootView = rootView;
        this.contenChip = contenChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFeedbackChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params during inflation; attachment happens only through the
        // addView below.
        View root = inflater.inflate(R.layout.list_item_feedback_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFeedbackChipBinding bind(@NonNull View rootView) {
        // Explicit null guard, throwing with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a Chip or the cast throws ClassCastException.
        Chip contenChip = (Chip) rootView;

        return new ListItemFeedbackChipBinding(contenChip, contenChip);
    }
}
