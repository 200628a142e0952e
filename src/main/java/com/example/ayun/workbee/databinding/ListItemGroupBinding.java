/*
 * Binds the list_item_group layout: an image and two texts under a ConstraintLayout root. inflate
 * builds the view, attaches it only when asked, and calls bind. bind first casts the root into
 * contentLayout, then looks up the children by id in order, throwing on the first one missing. The
 * image field is filled from the avatar_image id.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/** list_item_group群列表item */
public final class ListItemGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind sets it from the cast root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Looked up under the avatar_image id, not an id named after this field.
     */
    @NonNull
    public final ImageView groupImage;

    @NonNull
    public final TextView groupMemberText;

    @NonNull
    public final TextView groupNameText;

    public ListItemGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView groupImage, @NonNull TextView groupMemberText,
            @NonNull TextView groupNameText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.groupImage = groupImage;
        this.groupMemberText = groupMemberText;
        this.groupNameText = groupNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.list_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGroupBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        missingId: {
            // The cast runs before any child check, so a non-ConstraintLayout root throws
            // ClassCastException before a missing id is reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Order is avatar_image, group_member_text, group_name_text. For example, a missing
            // avatar_image ends the block at once and the message names avatar_image, not
            // groupImage.
            id = R.id.avatar_image;
            ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
                break missingId;
            }

            id = R.id.group_member_text;
            TextView groupMemberText = ViewBindings.findChildViewById(rootView, id);
            if (groupMemberText == null) {
                break missingId;
            }

            id = R.id.group_name_text;
            TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            // rootView and contentLayout get the same ConstraintLayout.
            return new ListItemGroupBinding((ConstraintLayout) rootView, contentLayout, groupImage,
                    groupMemberText, groupNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
