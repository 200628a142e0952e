package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.LiveRoomService;
import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Builds LiveRoomMessageRepository from a Gson, a PreferenceStorage and a LiveRoomService, each
 * behind a provider. create stores them without calling them, get resolves all three on each call,
 * and newInstance skips the providers.
 */
public final class LiveRoomMessageRepository_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider storageProvider;

  private final Provider apiServiceProvider;

  public LiveRoomMessageRepository_Factory(Provider gsonProvider,
      Provider storageProvider,
      Provider apiServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.storageProvider = storageProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveRoomMessageRepository get() {
    // apiServiceProvider must yield a LiveRoomService, not an ApiService, or this cast throws
    // ClassCastException. The order is gson, storage, then service.
    return newInstance((Gson) gsonProvider.get(), (PreferenceStorage) storageProvider.get(),
        (LiveRoomService) apiServiceProvider.get());
  }

  public static LiveRoomMessageRepository_Factory create(Provider gsonProvider,
      Provider storageProvider,
      Provider apiServiceProvider) {
    return new LiveRoomMessageRepository_Factory(gsonProvider, storageProvider, apiServiceProvider);
  }

  public static LiveRoomMessageRepository newInstance(Gson gson, PreferenceStorage storage,
      LiveRoomService apiService) {
    return new LiveRoomMessageRepository(gson, storage, apiService);
  }
}
