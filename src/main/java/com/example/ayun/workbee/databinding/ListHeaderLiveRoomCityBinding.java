/*
 * Binds the list_header_live_room_city layout: one RecyclerView, three TextViews and a divider
 * View under a ConstraintLayout root. inflate builds the tree against an optional parent and hands
 * the root to bind. bind looks up the five children in a fixed order and throws on the first one
 * missing. Callers then reach the children through the public final fields and the root through
 * getRoot.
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

/** 直播间 城市列表头 */
public final class ListHeaderLiveRoomCityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final TextView cityHeaderText;
    @NonNull
    public final TextView cityTipText;
    @NonNull
    public final TextView citySelectText;
    /**
     * Typed only as View, so any widget with the divider_view id satisfies bind.
     */
    @NonNull
    public final View dividerView;

    /**
     * The constructor does no checks; passing views directly skips the missing-view test done in
     * bind.
     */
    public ListHeaderLiveRoomCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView cityList,
            @NonNull TextView cityHeaderText, @NonNull TextView cityTipText,
            @NonNull TextView citySelectText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.cityList = cityList;
        this.cityHeaderText = cityHeaderText;
        this.cityTipText = cityTipText;
        this.citySelectText = citySelectText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderLiveRoomCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderLiveRoomCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the root take layout params from it; the
        // manual addView below then attaches it only when asked. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.list_header_live_room_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderLiveRoomCityBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        // Lookups go in field order: city_list, city_header_text, city_tip_text, city_select_text,
        // divider_view. If both city_tip_text and divider_view are absent, the check stops at
        // city_tip_text, so only that id is reported.
        missingId: {
            id = R.id.city_list;
            // The generic return is assigned to RecyclerView; a view of another class under this
            // id makes the assignment throw ClassCastException.
            RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
            if (cityList == null) {
                break missingId;
            }

            id = R.id.city_header_text;
            TextView cityHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (cityHeaderText == null) {
                break missingId;
            }

            id = R.id.city_tip_text;
            TextView cityTipText = ViewBindings.findChildViewById(rootView, id);
            if (cityTipText == null) {
                break missingId;
            }

            id = R.id.city_select_text;
            TextView citySelectText = ViewBindings.findChildViewById(rootView, id);
            if (citySelectText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ListHeaderLiveRoomCityBinding((ConstraintLayout) rootView, cityList,
                    cityHeaderText, cityTipText, citySelectText, dividerView);
        }
        // id still holds the last id tried, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
