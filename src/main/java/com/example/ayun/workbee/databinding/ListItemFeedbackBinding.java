/*
 * rootView is a plain mutable field that callers set; getRoot returns it as is, null until
 * assigned.
 */
package com.example.ayun.workbee.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** 意见反馈 */
public final class ListItemFeedbackBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
