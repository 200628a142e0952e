package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;
import com.example.ayun.workbee.data.remote.LiveRoomService;

import dagger.internal.Factory;

/**
 * Builds LiveRoomDataRepository from three dependencies: a LiveRoomService, an ApiService and a
 * PreferenceStorage, each behind its own provider. create only stores the three providers, so
 * nothing is resolved until get. get queries all three on every call, and newInstance builds
 * directly from ready objects.
 */
public final class LiveRoomDataRepository_Factory implements Factory {
  private final Provider serviceProvider;

  private final Provider apiServiceProvider;

  private final Provider storageProvider;

  public LiveRoomDataRepository_Factory(Provider serviceProvider,
      Provider apiServiceProvider, Provider storageProvider) {
    this.serviceProvider = serviceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LiveRoomDataRepository get() {
    // Argument order is live-room service, then API service, then storage, matching newInstance.
    // Because the providers are raw, swapping two of them would compile and then fail here with
    // ClassCastException.
    return newInstance((LiveRoomService) serviceProvider.get(), (ApiService) apiServiceProvider.get(),
        (PreferenceStorage) storageProvider.get());
  }

  public static LiveRoomDataRepository_Factory create(Provider serviceProvider,
      Provider apiServiceProvider, Provider storageProvider) {
    return new LiveRoomDataRepository_Factory(serviceProvider, apiServiceProvider, storageProvider);
  }

  public static LiveRoomDataRepository newInstance(LiveRoomService service, ApiService apiService,
      PreferenceStorage storage) {
    return new LiveRoomDataRepository(service, apiService, storage);
  }
}
