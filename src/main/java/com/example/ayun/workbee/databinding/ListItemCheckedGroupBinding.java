/*
 * Binds a layout whose only view is a ConversationIconView from the Tencent chat UI library. bind
 * casts the root and stores it in both fields, so rootView and backgroundView are one object. No
 * children are looked up, so bind fails only on null or a root of another class.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

/** 已选群 列表item */
public final class ListItemCheckedGroupBinding implements ViewBinding {
    @NonNull
    public final ConversationIconView rootView;

    @NonNull
    public final ConversationIconView backgroundView;

    public ListItemCheckedGroupBinding(@NonNull ConversationIconView rootView,
            @NonNull ConversationIconView backgroundView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
    }

    @Override
    @NonNull
    public ConversationIconView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCheckedGroupBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull; a null root throws with the message "rootView" rather
        // than failing in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConversationIconView throws ClassCastException here.
        ConversationIconView backgroundView = (ConversationIconView) rootView;

        return new ListItemCheckedGroupBinding(backgroundView, backgroundView);
    }
}
