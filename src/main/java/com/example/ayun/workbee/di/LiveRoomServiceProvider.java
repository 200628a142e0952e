package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.LiveRoomService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The OkHttpClient argument is handed to the module unchanged; the result is cast to
 * LiveRoomService.
 */
public abstract class LiveRoomServiceProvider implements Factory {
  public static LiveRoomService provideLiveRoomService(AppModule module, OkHttpClient okHttpClient) {
    return (LiveRoomService) Preconditions.checkNotNullFromProvides(module.provideLiveRoomService(okHttpClient));
  }
}
