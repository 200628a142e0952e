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

import com.example.ayun.workbee.ui.live.widget.AudienceVideoView;
import com.example.ayun.workbee.ui.live.widget.OperatorMenuView;
import com.example.ayun.workbee.widget.LiveUserView;

/**
 * Rooted in a ConstraintLayout with ten required children. avLoadingView is kept as a plain View,
 * so no subtype is assumed for it.
 */
public final class FragmentLiveRoomPlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group audienceCoHostGroupView;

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
     * Parameter order differs from field order: avLoadingView comes before
     * audienceCoHostGroupView, and likeTopView follows operatorMenuView. Four TextView parameters
     * sit together, so swapping them still compiles.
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
        // Inflates detached to get the layout root back and attaches afterwards only when asked.
        // parent must be non-null then.
        View root = inflater.inflate(2131493064, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in ascending id order. The first absent one stops the search and is
     * the one reported.
     */
    @NonNull
    public static FragmentLiveRoomPlayBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        missingId: {
            id = 2131296510;
            // Other lookups throw ClassCastException if the found view has another type. This one,
            // typed as plain View, only checks presence.
            View avLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (avLoadingView == null) {
                break missingId;
            }

            id = 2131296813;
            Group audienceCoHostGroupView = ViewBindings.findChildViewById(rootView, id);
            if (audienceCoHostGroupView == null) {
                break missingId;
            }

            id = 2131297076;
            LiveUserView liveUserView = ViewBindings.findChildViewById(rootView, id);
            if (liveUserView == null) {
                break missingId;
            }

            id = 2131297273;
            OperatorMenuView operatorMenuView = ViewBindings.findChildViewById(rootView, id);
            if (operatorMenuView == null) {
                break missingId;
            }

            id = 2131297730;
            TextView likeTopView = ViewBindings.findChildViewById(rootView, id);
            if (likeTopView == null) {
                break missingId;
            }

            id = 2131297770;
            TextView tv6AutoPlayControllView = ViewBindings.findChildViewById(rootView, id);
            if (tv6AutoPlayControllView == null) {
                break missingId;
            }

            id = 2131297771;
            TextView vClickMusicLrcTv = ViewBindings.findChildViewById(rootView, id);
            if (vClickMusicLrcTv == null) {
                break missingId;
            }

            id = 2131297792;
            TextView vVoicePitchNormalRecoverTip = ViewBindings.findChildViewById(rootView, id);
            if (vVoicePitchNormalRecoverTip == null) {
                break missingId;
            }

            id = 2131297795;
            TextView vVoicePitchTypeShowTv = ViewBindings.findChildViewById(rootView, id);
            if (vVoicePitchTypeShowTv == null) {
                break missingId;
            }

            id = 2131297870;
            AudienceVideoView videoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoViewContainer == null) {
                break missingId;
            }

            // Arguments follow lookup order, which matches the constructor's parameter order.
            return new FragmentLiveRoomPlayBinding((ConstraintLayout) rootView, avLoadingView, audienceCoHostGroupView, liveUserView, operatorMenuView, likeTopView, tv6AutoPlayControllView, vClickMusicLrcTv, vVoicePitchNormalRecoverTip, vVoicePitchTypeShowTv, videoViewContainer);
        }
        // Resolves the failing id to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
