/*
 * Binds list_item_detail_work_type_right, a layout that is a single TextView. inflate creates the
 * view, optionally attaches it, and calls bind. bind stores the root as both rootView and
 * labelText, so writing through either field changes the same TextView.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ayun.workbee.R;

/** 详情 工种 右侧标签 */
public final class ListItemDetailWorkTypeRightBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView labelText;

    public ListItemDetailWorkTypeRightBinding(@NonNull TextView rootView,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDetailWorkTypeRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true adds it afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_detail_work_type_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDetailWorkTypeRightBinding bind(@NonNull View rootView) {
        // Guards against a null root even though the parameter is marked @NonNull, throwing with
        // the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup: the root must itself be a TextView or this cast throws ClassCastException.
        TextView labelText = (TextView) rootView;

        return new ListItemDetailWorkTypeRightBinding(labelText, labelText);
    }
}
