/*
 * Binds list_item_feedback_checkbox, a layout whose root is a single CheckBox. inflate builds the
 * view, attaches it only on request, then calls bind. bind stores the root in both fields after a
 * null check and a cast; no ids are looked up.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

/** 意见反馈 checkbox 列表item */
public final class ListItemFeedbackCheckboxBinding implements ViewBinding {
    @NonNull
    public final CheckBox rootView;

    @NonNull
    public final CheckBox contenCheckBox;// 与 rootView 是同一个 CheckBox

    /**
     * The constructor itself does not enforce that both arguments are the same view; only bind
     * does.
     */
    public ListItemFeedbackCheckboxBinding(@NonNull CheckBox rootView,
            @NonNull CheckBox contenCheckBox) {
        this.rootView = rootView;
        this.contenCheckBox = contenCheckBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFeedbackCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is fine only with attachToParent false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.list_item_feedback_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFeedbackCheckboxBinding bind(@NonNull View rootView) {
        // Null root throws with the message "rootView" even though the parameter is marked
        // @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the inflated root is not a CheckBox, this cast throws ClassCastException.
        CheckBox contenCheckBox = (CheckBox) rootView;

        return new ListItemFeedbackCheckboxBinding(contenCheckBox, contenCheckBox);
    }
}
