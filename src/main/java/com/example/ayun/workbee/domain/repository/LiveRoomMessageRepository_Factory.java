package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.LiveRoomService;
import com.google.gson.Gson;

import y4.e_2;

/**
 * Each get builds a new LiveRoomMessageRepository; arguments go in gson, storage, service order in
 * create, get and newInstance alike.
 */
public final class LiveRoomMessageRepository_Factory implements e_2 {
  private final a_2 gsonProvider;

  private final a_2 storageProvider;

  /**
   * Despite its name, get casts this provider's value to LiveRoomService, not ApiService.
   */
  private final a_2 apiServiceProvider;

  public LiveRoomMessageRepository_Factory(a_2 gsonProvider,
      a_2 storageProvider,
      a_2 apiServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.storageProvider = storageProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveRoomMessageRepository get() {
    return newInstance((Gson) gsonProvider.get(), (PreferenceStorage) storageProvider.get(),
        (LiveRoomService) apiServiceProvider.get());
  }

  public static LiveRoomMessageRepository_Factory create(a_2 gsonProvider,
      a_2 storageProvider,
      a_2 apiServiceProvider) {
    return new LiveRoomMessageRepository_Factory(gsonProvider, storageProvider, apiServiceProvider);
  }

  public static LiveRoomMessageRepository newInstance(Gson gson, PreferenceStorage storage,
      LiveRoomService apiService) {
    return new LiveRoomMessageRepository(gson, storage, apiService);
  }
}
