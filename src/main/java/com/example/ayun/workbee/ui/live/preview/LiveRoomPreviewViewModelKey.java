/*
 * Holds one constant string, which LiveRoomPreviewViewModelBinding passes through a null check as
 * its key.
 */
package com.example.ayun.workbee.ui.live.preview;

/**
 * Key naming the ViewModel class com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewViewModel
 */
public abstract class LiveRoomPreviewViewModelKey {
  
  public static String viewModelClassName() {
    return "com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewViewModel";
  }
}
