package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.remote.ApiService;

import y4.e_2;

/**
 * Each get builds a new OrderRepository from both providers, read in api then storage order.
 */
public final class OrderRepository_Factory implements e_2 {
  private final a_2 apiServiceProvider;

  private final a_2 storageProvider;

  public OrderRepository_Factory(a_2 apiServiceProvider,
      a_2 storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OrderRepository get() {
    // A provider yielding the wrong type fails here with ClassCastException, not in create.
    return newInstance((ApiService) apiServiceProvider.get(), (PreferenceStorage) storageProvider.get());
  }

  public static OrderRepository_Factory create(a_2 apiServiceProvider,
      a_2 storageProvider) {
    return new OrderRepository_Factory(apiServiceProvider, storageProvider);
  }

  public static OrderRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new OrderRepository(apiService, storage);
  }
}
