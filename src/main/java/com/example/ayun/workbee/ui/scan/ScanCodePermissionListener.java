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
    public final void onGranted(final List list, final boolean b) {
        ScanCodeActivity.launchPhotoPicker(this.activity, list, b);
    }
    
    @Override
    public void onDenied(final List list, final boolean b) {
        OnPermissionCallback.super.onDenied(list, b);
    }
    
    public ScanCodePermissionListener(final ScanCodeActivity activity) {
        this.activity = activity;
    }
}
