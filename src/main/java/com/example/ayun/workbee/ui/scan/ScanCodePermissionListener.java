package com.example.ayun.workbee.ui.scan;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Passes a grant, with its list and flag unchanged, to ScanCodeActivity.launchPhotoPicker; denials
 * go to OnPermissionCallback's default onDenied.
 */
public final class ScanCodePermissionListener implements OnPermissionCallback
{
    public final ScanCodeActivity activity;
    
    @Override
    public final void onGranted(final List permissions, final boolean allGranted) {
        ScanCodeActivity.launchPhotoPicker(this.activity, permissions, allGranted);
    }
    
    @Override
    public void onDenied(final List permissions, final boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }
    
    public ScanCodePermissionListener(final ScanCodeActivity activity) {
        this.activity = activity;
    }
}
