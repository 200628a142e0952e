/*
 * Binds the list_item_district_street layout: a FrameLayout, an icon, a nested RecyclerView and a
 * name text under a LinearLayout root. inflate builds and optionally attaches the view, then calls
 * bind. bind requires the four children in a set order and throws naming the first one missing.
 * The nested RecyclerView is exposed for the caller to give its own adapter.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/** 区县-街道 列表item */
public final class ListItemDistrictStreetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout streetLayout;

    @NonNull
    public final ImageView streetIconImage;

    /**
     * A list inside a list item; its adapter and layout manager are left to whoever uses this
     * binding.
     */
    @NonNull
    public final RecyclerView streetList;

    @NonNull
    public final TextView streetNameText;

    /**
     * Stores the views without checks; bind is the path that guarantees they exist.
     */
    public ListItemDistrictStreetBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout streetLayout,
            @NonNull ImageView streetIconImage, @NonNull RecyclerView streetList,
            @NonNull TextView streetNameText) {
        this.rootView = rootView;
        this.streetLayout = streetLayout;
        this.streetIconImage = streetIconImage;
        this.streetList = streetList;
        this.streetNameText = streetNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDistrictStreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached against parent so layout params come from it; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.list_item_district_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDistrictStreetBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        // Order is street_layout, street_icon_image, street_list, street_name_text. If street_list
        // and street_name_text are both absent, the block is left at street_list and only that id
        // is named.
        missingId: {
            id = R.id.street_layout;
            // Assigning the generic result to FrameLayout throws ClassCastException if the view
            // under this id is another class.
            FrameLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            id = R.id.street_icon_image;
            ImageView streetIconImage = ViewBindings.findChildViewById(rootView, id);
            if (streetIconImage == null) {
                break missingId;
            }

            id = R.id.street_list;
            RecyclerView streetList = ViewBindings.findChildViewById(rootView, id);
            if (streetList == null) {
                break missingId;
            }

            id = R.id.street_name_text;
            TextView streetNameText = ViewBindings.findChildViewById(rootView, id);
            if (streetNameText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ListItemDistrictStreetBinding((LinearLayout) rootView, streetLayout,
                    streetIconImage, streetList, streetNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
