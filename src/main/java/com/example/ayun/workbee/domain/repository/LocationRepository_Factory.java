package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.db.RegionsDao;
import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds LocationRepository from an ApiService and a RegionsDao held behind providers. create only
 * stores the providers, get resolves both on every call, and newInstance accepts ready objects.
 */
public final class LocationRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  private final Provider regionsDaoProvider;

  public LocationRepository_Factory(Provider apiServiceProvider,
      Provider regionsDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.regionsDaoProvider = regionsDaoProvider;
  }

  @Override
  public LocationRepository get() {
    // The service is passed first and the DAO second, matching the constructor. A provider of the
    // wrong type fails at its cast with ClassCastException.
    return newInstance((ApiService) apiServiceProvider.get(), (RegionsDao) regionsDaoProvider.get());
  }

  public static LocationRepository_Factory create(Provider apiServiceProvider,
      Provider regionsDaoProvider) {
    return new LocationRepository_Factory(apiServiceProvider, regionsDaoProvider);
  }

  public static LocationRepository newInstance(ApiService apiService, RegionsDao regionsDao) {
    return new LocationRepository(apiService, regionsDao);
  }
}
