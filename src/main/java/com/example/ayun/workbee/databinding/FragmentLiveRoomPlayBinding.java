/*
 * Holds typed references to the fragment_live_room_play layout. Its ConstraintLayout root holds a
 * video view, a user view, an operator menu, a loading view, a Group and five text views. inflate
 * builds the tree and hands the root to bind. bind looks up the ten children by id in a fixed
 * order and throws on the first one it cannot find. On success the constructor stores them in
 * final fields, and getRoot returns the root.
 */
package com.example.ayun.workbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;
import com.example.ayun.workbee.ui.live.widget.AudienceVideoView;
import com.example.ayun.workbee.ui.live.widget.OperatorMenuView;
import com.example.ayun.workbee.widget.LiveUserView;

public final class FragmentLiveRoomPlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group audienceCoHostGroupView;

    /**
     * Typed as plain View, so any class the layout uses for av_loading_view is accepted; callers
     * get only View methods without a cast.
     */
    @NonNull
    public final View avLoadingView;

    @NonNull
    public final TextView likeTopView;

    @NonNull
    public final LiveUserView liveUserView;

    @NonNull
    public final OperatorMenuView operatorMenuView;

    @NonNull
    public final TextView tv6AutoPlayControllView;

    @NonNull
    public final TextView vClickMusicLrcTv;

    @NonNull
    public final TextView vVoicePitchNormalRecoverTip;

    @NonNull
    public final TextView vVoicePitchTypeShowTv;

    @NonNull
    public final AudienceVideoView videoViewContainer;

    /**
     * avLoadingView comes before audienceCoHostGroupView here, the reverse of the field order. The
     * five TextView parameters sit next to each other, so swapping two of them in a call still
     * compiles and silently mislabels the fields. bind's call must follow this exact order.
     */
    public FragmentLiveRoomPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull View avLoadingView, @NonNull Group audienceCoHostGroupView,
            @NonNull LiveUserView liveUserView, @NonNull OperatorMenuView operatorMenuView,
            @NonNull TextView likeTopView, @NonNull TextView tv6AutoPlayControllView,
            @NonNull TextView vClickMusicLrcTv,
            @NonNull TextView vVoicePitchNormalRecoverTip,
            @NonNull TextView vVoicePitchTypeShowTv,
            @NonNull AudienceVideoView videoViewContainer) {
        this.rootView = rootView;
        this.audienceCoHostGroupView = audienceCoHostGroupView;
        this.avLoadingView = avLoadingView;
        this.likeTopView = likeTopView;
        this.liveUserView = liveUserView;
        this.operatorMenuView = operatorMenuView;
        this.tv6AutoPlayControllView = tv6AutoPlayControllView;
        this.vClickMusicLrcTv = vClickMusicLrcTv;
        this.vVoicePitchNormalRecoverTip = vVoicePitchNormalRecoverTip;
        this.vVoicePitchTypeShowTv = vVoicePitchTypeShowTv;
        this.videoViewContainer = videoViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. The root is added to parent below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_room_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRoomPlayBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // id is reassigned before each lookup, so on a break it names the failing view. For
        // example, if like_top_view is absent, the first four lookups passed and the message names
        // like_top_view.
        missingId: {
            id = R.id.av_loading_view;
            // Any view class with this id fits a View target, so only absence, never type, ends
            // the block at this step.
            View avLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (avLoadingView == null) {
                break missingId;
            }

            id = R.id.audience_co_host_group_view;
            Group audienceCoHostGroupView = ViewBindings.findChildViewById(rootView, id);
            if (audienceCoHostGroupView == null) {
                break missingId;
            }

            id = R.id.live_user_view;
            LiveUserView liveUserView = ViewBindings.findChildViewById(rootView, id);
            if (liveUserView == null) {
                break missingId;
            }

            id = R.id.operator_menu_view;
            OperatorMenuView operatorMenuView = ViewBindings.findChildViewById(rootView, id);
            if (operatorMenuView == null) {
                break missingId;
            }

            id = R.id.like_top_view;
            TextView likeTopView = ViewBindings.findChildViewById(rootView, id);
            if (likeTopView == null) {
                break missingId;
            }

            id = R.id.tv6_auto_play_controll_view;
            TextView tv6AutoPlayControllView = ViewBindings.findChildViewById(rootView, id);
            if (tv6AutoPlayControllView == null) {
                break missingId;
            }

            id = R.id.v_click_music_lrc_tv;
            TextView vClickMusicLrcTv = ViewBindings.findChildViewById(rootView, id);
            if (vClickMusicLrcTv == null) {
                break missingId;
            }

            id = R.id.v_voice_pitch_normal_recover_tip;
            TextView vVoicePitchNormalRecoverTip = ViewBindings.findChildViewById(rootView, id);
            if (vVoicePitchNormalRecoverTip == null) {
                break missingId;
            }

            id = R.id.v_voice_pitch_type_show_tv;
            TextView vVoicePitchTypeShowTv = ViewBindings.findChildViewById(rootView, id);
            if (vVoicePitchTypeShowTv == null) {
                break missingId;
            }

            id = R.id.video_view_container;
            // The last lookup; reaching the return below means every one of the ten children was
            // found.
            AudienceVideoView videoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoViewContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout. The arguments follow the constructor's parameter order, not the
            // field order.
            return new FragmentLiveRoomPlayBinding((ConstraintLayout) rootView, avLoadingView, audienceCoHostGroupView, liveUserView, operatorMenuView, likeTopView, tv6AutoPlayControllView, vClickMusicLrcTv, vVoicePitchNormalRecoverTip, vVoicePitchTypeShowTv, videoViewContainer);
        }
        // getResourceName maps the id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
