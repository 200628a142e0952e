package com.example.ayun.workbee.ui.publish;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Forwards granted permissions to {@link PublishActivity}.
 */
public final class PublishActivityPermissionListener implements OnPermissionCallback {
    public final PublishActivity publishActivity;

    public PublishActivityPermissionListener(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    @Override
    public final void onGranted(List perms, boolean allGranted) {
        // Grants go to a static PublishActivity method, with the held activity and both arguments
        // passed unchanged. Denials are handed to OnPermissionCallback's default onDenied.
        PublishActivity.onAudioRecordPermissionResult(this.publishActivity, perms, allGranted);
    }

    @Override
    public void onDenied(List perms, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(perms, doNotAskAgain);
    }
}
