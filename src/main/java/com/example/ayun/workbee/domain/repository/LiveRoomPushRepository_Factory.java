package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import c5.a_2;

import y4.e_2;

/**
 * Each get builds a new LiveRoomPushRepository from whatever Context the provider yields at that
 * moment.
 */
public final class LiveRoomPushRepository_Factory implements e_2 {
  private final a_2 contextProvider;

  public LiveRoomPushRepository_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveRoomPushRepository get() {
    return newInstance((Context) contextProvider.get());
  }

  public static LiveRoomPushRepository_Factory create(a_2 contextProvider) {
    return new LiveRoomPushRepository_Factory(contextProvider);
  }

  /**
   * Skips the provider, for callers that already hold a Context.
   */
  public static LiveRoomPushRepository newInstance(Context context) {
    return new LiveRoomPushRepository(context);
  }
}
