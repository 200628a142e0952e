package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;
import com.example.ayun.workbee.data.remote.LiveRoomService;

import y4.e_2;

/**
 * Each get builds a new LiveRoomDataRepository from three providers, read in service, api, storage
 * order.
 */
public final class LiveRoomDataRepository_Factory implements e_2 {
  private final a_2 serviceProvider;

  private final a_2 apiServiceProvider;

  private final a_2 storageProvider;

  public LiveRoomDataRepository_Factory(a_2 serviceProvider,
      a_2 apiServiceProvider, a_2 storageProvider) {
    this.serviceProvider = serviceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LiveRoomDataRepository get() {
    // The order of casts must match the constructor: LiveRoomService, then ApiService, then
    // PreferenceStorage; a wrong type throws ClassCastException here.
    return newInstance((LiveRoomService) serviceProvider.get(), (ApiService) apiServiceProvider.get(),
        (PreferenceStorage) storageProvider.get());
  }

  public static LiveRoomDataRepository_Factory create(a_2 serviceProvider,
      a_2 apiServiceProvider, a_2 storageProvider) {
    return new LiveRoomDataRepository_Factory(serviceProvider, apiServiceProvider, storageProvider);
  }

  public static LiveRoomDataRepository newInstance(LiveRoomService service, ApiService apiService,
      PreferenceStorage storage) {
    return new LiveRoomDataRepository(service, apiService, storage);
  }
}
