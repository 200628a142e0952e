package com.example.ayun.workbee.ui.live.preview;

import java.util.List;

import kotlin.jvm.functions.Function0;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Wraps one action to run after permissions are granted. Denials are handed to OnPermissionCallback's default onDenied.
 */
public final class PermissionGrantListener implements OnPermissionCallback {
   public final Function0 onGrantedAction;

   public PermissionGrantListener(Function0 onGrantedAction) {
      this.onGrantedAction = onGrantedAction;
   }

   @Override
   public void onDenied(List permissions, boolean neverAskAgain) {
      OnPermissionCallback.super.onDenied(permissions, neverAskAgain);
   }

   @Override
   public final void onGranted(List permissions, boolean allGranted) {
      LiveRoomPreviewActivity.Companion.onPermissionsGranted(this.onGrantedAction, permissions, allGranted);
   }
}
