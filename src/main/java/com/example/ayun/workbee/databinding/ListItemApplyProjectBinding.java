/*
 * Binds the list_item_apply_project layout: an image and two texts inside a FrameLayout root.
 * inflate makes the view against a parent, attaches it only when attachToParent is true, and
 * passes it to bind. bind casts the root first, then requires each child by id. contentLayout and
 * rootView end up as the same FrameLayout.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/** 申请项目 列表item */
public final class ListItemApplyProjectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Same object as rootView, taken by casting the root in bind.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView projectImage;

    @NonNull
    public final TextView projectNameText;

    @NonNull
    public final TextView projectStatusText;

    public ListItemApplyProjectBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout,
            @NonNull ImageView projectImage, @NonNull TextView projectNameText,
            @NonNull TextView projectStatusText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.projectImage = projectImage;
        this.projectNameText = projectNameText;
        this.projectStatusText = projectStatusText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; a null parent is allowed only when attachToParent is
     * false, since addView is called on it otherwise.
     */
    @NonNull
    public static ListItemApplyProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params during inflation but attachment is left to the
        // check below.
        View root = inflater.inflate(R.layout.list_item_apply_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemApplyProjectBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong class fails with
            // ClassCastException before any child is checked.
            FrameLayout contentLayout = (FrameLayout) rootView;

            // Checks run project_image, project_name_text, project_status_text; for example, if
            // only project_status_text is missing, the first two succeed and the message names
            // project_status_text.
            id = R.id.project_image;
            ImageView projectImage = ViewBindings.findChildViewById(rootView, id);
            if (projectImage == null) {
                break missingId;
            }

            id = R.id.project_name_text;
            TextView projectNameText = ViewBindings.findChildViewById(rootView, id);
            if (projectNameText == null) {
                break missingId;
            }

            id = R.id.project_status_text;
            TextView projectStatusText = ViewBindings.findChildViewById(rootView, id);
            if (projectStatusText == null) {
                break missingId;
            }

            // Both the root parameter and contentLayout receive the one FrameLayout.
            return new ListItemApplyProjectBinding((FrameLayout) rootView, contentLayout,
                    projectImage, projectNameText, projectStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
