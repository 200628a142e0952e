/*
 * Holds typed references to the fragment_live_room_bottom layout. Its ConstraintLayout root
 * carries a live view container, a message list, a scrolling text row, two corner LinearLayouts, a
 * Group and five image views. inflate builds the tree and passes its root to bind. bind casts the
 * root, then looks up the twelve child views by id in a fixed order and throws on the first one
 * that is absent. The constructor stores the root twice, as rootView and bottomCL, alongside the
 * twelve children, and getRoot returns the root.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.live.widget.LiveViewContainer;
import com.example.ayun.workbee.ui.live.widget.MessageListContainer;

public final class FragmentLiveRoomBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind takes it from the root cast, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout bottomCL;

    /**
     * LiveViewContainer and MessageListContainer are app classes; this binding only finds and
     * stores them.
     */
    @NonNull
    public final LiveViewContainer container;

    /**
     * A ConstraintLayout Group is itself a View in the hierarchy, so it is found by id like any
     * other child.
     */
    @NonNull
    public final Group controllerTop;

    @NonNull
    public final ImageView linkMicIv;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final ImageView muteAudioBtn;

    @NonNull
    public final ImageView sendGiftIv;

    @NonNull
    public final ImageView switchCameraBtn;

    @NonNull
    public final LinearLayout topLeftLl;

    @NonNull
    public final LinearLayout topRightLl;

    @NonNull
    public final MessageListContainer viewMessageList;

    @NonNull
    public final HorizontalScrollView wordsScroll;

    @NonNull
    public final TextView wordsTV;

    /**
     * Argument order here follows the field order, and bind's call must keep the same sequence.
     */
    public FragmentLiveRoomBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomCL, @NonNull LiveViewContainer container,
            @NonNull Group controllerTop, @NonNull ImageView linkMicIv,
            @NonNull ImageView moreIv, @NonNull ImageView muteAudioBtn,
            @NonNull ImageView sendGiftIv, @NonNull ImageView switchCameraBtn,
            @NonNull LinearLayout topLeftLl, @NonNull LinearLayout topRightLl,
            @NonNull MessageListContainer viewMessageList, @NonNull HorizontalScrollView wordsScroll,
            @NonNull TextView wordsTV) {
        this.rootView = rootView;
        this.bottomCL = bottomCL;
        this.container = container;
        this.controllerTop = controllerTop;
        this.linkMicIv = linkMicIv;
        this.moreIv = moreIv;
        this.muteAudioBtn = muteAudioBtn;
        this.sendGiftIv = sendGiftIv;
        this.switchCameraBtn = switchCameraBtn;
        this.topLeftLl = topLeftLl;
        this.topRightLl = topRightLl;
        this.viewMessageList = viewMessageList;
        this.wordsScroll = wordsScroll;
        this.wordsTV = wordsTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView only when asked keeps the root from
        // being added twice. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_room_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRoomBottomBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        missingId: {
            // This cast sits inside the block but is not a lookup. A root of another type throws
            // ClassCastException at once, before any id is checked, and the resource-name message
            // below is not produced.
            ConstraintLayout bottomCL = (ConstraintLayout) rootView;

            // From here on, each lookup sets id first, so a break leaves id naming the view that
            // failed. For example, if mute_audio_btn is absent, container through more_iv were
            // found and the message names mute_audio_btn.
            id = R.id.container;
            // The target type comes from the assignment. A view with this id but of another class
            // throws ClassCastException here instead of breaking out of the block.
            LiveViewContainer container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.controller_top;
            Group controllerTop = ViewBindings.findChildViewById(rootView, id);
            if (controllerTop == null) {
                break missingId;
            }

            id = R.id.link_mic_iv;
            ImageView linkMicIv = ViewBindings.findChildViewById(rootView, id);
            if (linkMicIv == null) {
                break missingId;
            }

            id = R.id.more_iv;
            ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.mute_audio_btn;
            ImageView muteAudioBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteAudioBtn == null) {
                break missingId;
            }

            id = R.id.send_gift_iv;
            ImageView sendGiftIv = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftIv == null) {
                break missingId;
            }

            id = R.id.switch_camera_btn;
            ImageView switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraBtn == null) {
                break missingId;
            }

            id = R.id.top_left_ll;
            LinearLayout topLeftLl = ViewBindings.findChildViewById(rootView, id);
            if (topLeftLl == null) {
                break missingId;
            }

            id = R.id.top_right_ll;
            LinearLayout topRightLl = ViewBindings.findChildViewById(rootView, id);
            if (topRightLl == null) {
                break missingId;
            }

            id = R.id.view_message_list;
            MessageListContainer viewMessageList = ViewBindings.findChildViewById(rootView, id);
            if (viewMessageList == null) {
                break missingId;
            }

            id = R.id.words_scroll;
            HorizontalScrollView wordsScroll = ViewBindings.findChildViewById(rootView, id);
            if (wordsScroll == null) {
                break missingId;
            }

            id = R.id.words_tv;
            TextView wordsTV = ViewBindings.findChildViewById(rootView, id);
            if (wordsTV == null) {
                break missingId;
            }

            // The root appears twice: cast again for the rootView parameter, and already held as
            // bottomCL.
            return new FragmentLiveRoomBottomBinding((ConstraintLayout) rootView, bottomCL,
                    container, controllerTop, linkMicIv, moreIv, muteAudioBtn, sendGiftIv,
                    switchCameraBtn, topLeftLl, topRightLl, viewMessageList, wordsScroll, wordsTV);
        }
        // Reached only through a break; the resource name replaces the raw integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
