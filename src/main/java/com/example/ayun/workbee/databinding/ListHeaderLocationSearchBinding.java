/*
 * Binds the list_header_location_search layout to typed fields for a RecyclerView, three TextViews
 * and a line View under a ConstraintLayout root. Callers inflate through the factory, which
 * attaches to the parent only when asked and then calls bind. bind must find each child or it
 * throws with the missing id's name. The fields are then read directly, and getRoot gives the
 * root.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/** 位置搜索 列表头 */
public final class ListHeaderLocationSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id city_list, not an id named after this field.
     */
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final TextView locationTitleText;
    @NonNull
    public final TextView locationSubtitleText;
    @NonNull
    public final TextView locationActionText;
    @NonNull
    public final View lineView;

    public ListHeaderLocationSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView locationList, @NonNull TextView locationTitleText,
            @NonNull TextView locationSubtitleText, @NonNull TextView locationActionText, @NonNull View lineView) {
        this.rootView = rootView;
        this.locationList = locationList;
        this.locationTitleText = locationTitleText;
        this.locationSubtitleText = locationSubtitleText;
        this.locationActionText = locationActionText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attach, so the root keeps no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, then added by hand; a null parent with attachToParent
        // true makes addView fail.
        View root = inflater.inflate(R.layout.list_header_location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderLocationSearchBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        // The three text fields come from city_header_text, city_tip_text and city_select_text, in
        // that order; only lineView uses its own line_view id. For example, if city_select_text is
        // missing, the exception names city_select_text even though the field is
        // locationActionText.
        missingId: {
            id = R.id.city_list;
            RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
            if (locationList == null) {
                break missingId;
            }

            id = R.id.city_header_text;
            TextView locationTitleText = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleText == null) {
                break missingId;
            }

            id = R.id.city_tip_text;
            TextView locationSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (locationSubtitleText == null) {
                break missingId;
            }

            id = R.id.city_select_text;
            TextView locationActionText = ViewBindings.findChildViewById(rootView, id);
            if (locationActionText == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ListHeaderLocationSearchBinding((ConstraintLayout) rootView, locationList,
                    locationTitleText, locationSubtitleText, locationActionText, lineView);
        }
        // getResourceName turns the stored int back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
