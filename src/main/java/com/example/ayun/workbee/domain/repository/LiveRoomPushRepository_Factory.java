package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds LiveRoomPushRepository from a Context. create stores the provider, get asks it on each
 * call, and newInstance takes the Context directly.
 */
public final class LiveRoomPushRepository_Factory implements Factory {
  private final Provider contextProvider;

  public LiveRoomPushRepository_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveRoomPushRepository get() {
    // The raw provider result is cast to Context, so a provider of another type fails here.
    return newInstance((Context) contextProvider.get());
  }

  public static LiveRoomPushRepository_Factory create(Provider contextProvider) {
    return new LiveRoomPushRepository_Factory(contextProvider);
  }

  public static LiveRoomPushRepository newInstance(Context context) {
    return new LiveRoomPushRepository(context);
  }
}
