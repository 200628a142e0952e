package com.example.ayun.workbee.ui.publish;

import java.util.List;

/**
 * Forwards granted permissions to {@link PublishActivity}.
 */
public final class PublishActivityPermissionListener implements o3.k_2 {
    public final PublishActivity publishActivity;

    public PublishActivityPermissionListener(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    @Override
    public final void onGranted(List perms, boolean value) {
        // Grants go to a static PublishActivity method, with the held activity and both arguments
        // passed unchanged. Denials are handed to o3.j_2.a.
        PublishActivity.onAudioRecordPermissionResult(this.publishActivity, perms, value);
    }

    @Override
    public void onDenied(List perms, boolean value) {
        o3.j_2.a(this, perms, value);
    }
}
