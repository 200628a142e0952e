package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.LiveRoomService;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient argument is handed to the module unchanged; the result is cast to
 * LiveRoomService.
 */
public abstract class LiveRoomServiceProvider implements y4.e_2 {
  public static LiveRoomService provideLiveRoomService(AppModule module, OkHttpClient okHttpClient) {
    return (LiveRoomService) y4.d_2.d(module.provideLiveRoomService(okHttpClient));
  }
}
