package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.local.db.RegionsDao;
import com.example.ayun.workbee.data.remote.ApiService;

import y4.e_2;

/**
 * Each get builds a new LocationRepository; the api provider is read before the DAO provider.
 */
public final class LocationRepository_Factory implements e_2 {
  private final a_2 apiServiceProvider;

  private final a_2 regionsDaoProvider;

  public LocationRepository_Factory(a_2 apiServiceProvider,
      a_2 regionsDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.regionsDaoProvider = regionsDaoProvider;
  }

  @Override
  public LocationRepository get() {
    // A provider yielding the wrong type fails here with ClassCastException, not in create.
    return newInstance((ApiService) apiServiceProvider.get(), (RegionsDao) regionsDaoProvider.get());
  }

  public static LocationRepository_Factory create(a_2 apiServiceProvider,
      a_2 regionsDaoProvider) {
    return new LocationRepository_Factory(apiServiceProvider, regionsDaoProvider);
  }

  public static LocationRepository newInstance(ApiService apiService, RegionsDao regionsDao) {
    return new LocationRepository(apiService, regionsDao);
  }
}
