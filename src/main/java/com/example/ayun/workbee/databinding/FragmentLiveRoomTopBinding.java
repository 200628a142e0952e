/*
 * Holds typed references to the fragment_live_room_top layout: a ConstraintLayout root with three
 * image views, a CircleImageView and five text views. inflate creates the tree and passes its root
 * to bind. bind finds the nine children by id in a fixed order and throws on the first one that is
 * absent. The constructor stores them in final fields, and getRoot returns the root.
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
import com.example.ayun.workbee.widget.CircleImageView;

public final class FragmentLiveRoomTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView returnArrowIv;

    @NonNull
    public final ImageView returnRoomListIv;

    @NonNull
    public final ImageView shareGameIv;

    /**
     * CircleImageView is an app class; this binding only locates it under user_avatar_iav and
     * stores it.
     */
    @NonNull
    public final CircleImageView userAvatarIAV;

    @NonNull
    public final TextView userNameTV;

    /**
     * Maps to the userver6 id, a separate view from userverTV, which maps to userver_tv.
     */
    @NonNull
    public final TextView userver6;

    @NonNull
    public final TextView userverTV;

    @NonNull
    public final TextView watchUserCountTV;

    @NonNull
    public final TextView zhuboID;

    /**
     * The five TextView parameters are adjacent, so a call that swaps two of them still compiles;
     * bind passes them in this exact order.
     */
    public FragmentLiveRoomTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView returnArrowIv,
            @NonNull ImageView returnRoomListIv, @NonNull ImageView shareGameIv,
            @NonNull CircleImageView userAvatarIAV, @NonNull TextView userNameTV,
            @NonNull TextView userver6, @NonNull TextView userverTV,
            @NonNull TextView watchUserCountTV, @NonNull TextView zhuboID) {
        this.rootView = rootView;
        this.returnArrowIv = returnArrowIv;
        this.returnRoomListIv = returnRoomListIv;
        this.shareGameIv = shareGameIv;
        this.userAvatarIAV = userAvatarIAV;
        this.userNameTV = userNameTV;
        this.userver6 = userver6;
        this.userverTV = userverTV;
        this.watchUserCountTV = watchUserCountTV;
        this.zhuboID = zhuboID;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveRoomTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the root is added to parent only when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_live_room_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRoomTopBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // id always names the lookup underway. For example, if userver_tv is absent, the six
        // earlier lookups passed and the message below names userver_tv.
        missingId: {
            id = R.id.return_arrow_iv;
            ImageView returnArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (returnArrowIv == null) {
                break missingId;
            }

            id = R.id.return_room_list_iv;
            ImageView returnRoomListIv = ViewBindings.findChildViewById(rootView, id);
            if (returnRoomListIv == null) {
                break missingId;
            }

            id = R.id.share_game_iv;
            ImageView shareGameIv = ViewBindings.findChildViewById(rootView, id);
            if (shareGameIv == null) {
                break missingId;
            }

            id = R.id.user_avatar_iav;
            CircleImageView userAvatarIAV = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarIAV == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
            if (userNameTV == null) {
                break missingId;
            }

            id = R.id.userver6;
            TextView userver6 = ViewBindings.findChildViewById(rootView, id);
            if (userver6 == null) {
                break missingId;
            }

            id = R.id.userver_tv;
            TextView userverTV = ViewBindings.findChildViewById(rootView, id);
            if (userverTV == null) {
                break missingId;
            }

            id = R.id.watch_user_count_tv;
            TextView watchUserCountTV = ViewBindings.findChildViewById(rootView, id);
            if (watchUserCountTV == null) {
                break missingId;
            }

            id = R.id.zhubo_id;
            TextView zhuboID = ViewBindings.findChildViewById(rootView, id);
            if (zhuboID == null) {
                break missingId;
            }

            // Reached only when all nine children were found. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentLiveRoomTopBinding((ConstraintLayout) rootView,
                    returnArrowIv, returnRoomListIv, shareGameIv, userAvatarIAV, userNameTV,
                    userver6, userverTV, watchUserCountTV, zhuboID);
        }
        // Only a break reaches here; the message carries the id's resource name so the absent view
        // can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
