/*
 * Binds the list_item_apply_member layout: a button, a round avatar, a status icon and a name text
 * under a LinearLayout root. Only bind is provided, so the caller inflates the view itself and
 * passes the root in. bind checks each child in turn and throws naming the first absent id.
 * contentLayout is not looked up; it is the root itself, so both fields point to the same
 * LinearLayout.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.widget.CircleImageView;
import com.google.android.material.button.MaterialButton;

// list_item_apply_member（申请成员列表项）
public final class ListItemApplyMemberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Parameter order differs from the field order: statusIcon comes before contentLayout and
     * nameText.
     */
    public ListItemApplyMemberBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton applyButton, @NonNull CircleImageView avatarImage,
            @NonNull ImageView statusIcon,
            @NonNull LinearLayout contentLayout, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemApplyMemberBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        // Order of checks is apply_button, avatar_image, status_icon, then name_text. The first
        // null ends the block with id set to that entry.
        missingId: {
            id = R.id.apply_button;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            // CircleImageView is this app's widget; the lookup throws ClassCastException if the
            // view under avatar_image is another class.
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Cast happens between the status_icon and name_text lookups, so a non-LinearLayout
            // root with all children present throws ClassCastException here, not the missing-view
            // exception.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // rootView and contentLayout receive the same reference.
            return new ListItemApplyMemberBinding((LinearLayout) rootView, applyButton,
                    avatarImage, statusIcon, contentLayout, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
