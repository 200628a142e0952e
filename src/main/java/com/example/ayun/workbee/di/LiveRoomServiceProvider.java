package com.example.ayun.workbee.di;

import com.example.ayun.workbee.data.remote.LiveRoomService;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The OkHttpClient argument is handed to the module unchanged; the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class LiveRoomServiceProvider implements Factory {
  public static LiveRoomService provideLiveRoomService(AppModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideLiveRoomService(okHttpClient));
  }
}
