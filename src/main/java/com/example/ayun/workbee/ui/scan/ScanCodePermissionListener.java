package com.example.ayun.workbee.ui.scan;

import java.util.List;

import o3.j_2;
import o3.k_2;

/**
 * Passes a grant, with its list and flag unchanged, to ScanCodeActivity.launchPhotoPicker; denials
 * go to j_2.a.
 */
public final class ScanCodePermissionListener implements k_2
{
    public final ScanCodeActivity activity;
    
    @Override
    public final void onGranted(final List list, final boolean b) {
        ScanCodeActivity.launchPhotoPicker(this.activity, list, b);
    }
    
    @Override
    public void onDenied(final List list, final boolean b) {
        j_2.a(this, list, b);
    }
    
    public ScanCodePermissionListener(final ScanCodeActivity activity) {
        this.activity = activity;
    }
}
