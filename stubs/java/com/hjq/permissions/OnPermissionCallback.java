// Stand-in for XXPermissions (com.hjq.permissions), written from the app's calls: the callback
// that a permission request answers through.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that were granted; allGranted is true when none was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the permissions that were denied; doNotAskAgain when the system no longer asks. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
