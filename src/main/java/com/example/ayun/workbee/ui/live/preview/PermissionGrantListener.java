package com.example.ayun.workbee.ui.live.preview;

import java.util.List;

import kotlin.jvm.functions.Function0;

import o3.j_2;
import o3.k_2;

/**
 * Wraps one action to run after permissions are granted. Denials are handed to j_2.a.
 */
public final class PermissionGrantListener implements k_2 {
   public final Function0 onGrantedAction;

   public PermissionGrantListener(Function0 onGrantedAction) {
      this.onGrantedAction = onGrantedAction;
   }

   @Override
   public void onDenied(List permissions, boolean neverAskAgain) {
      j_2.a(this, permissions, neverAskAgain);
   }

   @Override
   public final void onGranted(List permissions, boolean allGranted) {
      ((LiveRoomPreviewActivity.Companion) null).onPermissionsGranted(this.onGrantedAction, permissions, allGranted);
   }
}
