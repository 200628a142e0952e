/*
 * Wraps the list_header_invite_user layout so callers get its root LinearLayout and two TextViews
 * as final fields instead of looking them up. Both inflate overloads end in bind, which finds each
 * required child under the root and either builds the object or throws. An instance made through
 * these factories therefore has every field non-null.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

/** 列表头：邀请成员 */
public final class ListHeaderInviteUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView inviteSubtitle;
    @NonNull
    public final TextView inviteTitle;

    /**
     * Stores the views as given; only bind checks that they exist.
     */
    public ListHeaderInviteUserBinding(@NonNull LinearLayout rootView,
            @NonNull TextView inviteSubtitle, @NonNull TextView inviteTitle) {
        this.rootView = rootView;
        this.inviteSubtitle = inviteSubtitle;
        this.inviteTitle = inviteTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes have no parent to resolve
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderInviteUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params generated by it; attaching is
        // done by hand below, so attachToParent true needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.list_header_invite_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderInviteUserBinding bind(@NonNull View rootView) {
        // 缺少某个子 View 时跳出，id 保留其资源 id
        int id;
        // The lookups run in order and stop at the first miss. If invite_subtitle is found but
        // invite_title is not, the block is left with id equal to R.id.invite_title, and that name
        // goes into the exception.
        missingId: {
            id = R.id.invite_subtitle;
            TextView inviteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteSubtitle == null) {
                break missingId;
            }

            id = R.id.invite_title;
            TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ListHeaderInviteUserBinding((LinearLayout) rootView, inviteSubtitle,
                    inviteTitle);
        }
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
