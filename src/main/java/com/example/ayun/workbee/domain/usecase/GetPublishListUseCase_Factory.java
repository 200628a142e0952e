/*
 * Produces GetPublishListUseCase objects for Dagger from a PreferenceStorage and a
 * StationRepository. The constructor stores both providers, and get() resolves them, storage first
 * and then the repository. newInstance passes both values to the use case constructor in that
 * order.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.domain.repository.StationRepository;

import dagger.internal.Factory;

public final class GetPublishListUseCase_Factory implements Factory<GetPublishListUseCase> {
  private final Provider<PreferenceStorage> storageProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  public GetPublishListUseCase_Factory(Provider<PreferenceStorage> storageProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  public static GetPublishListUseCase_Factory create(Provider<PreferenceStorage> storageProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    return new GetPublishListUseCase_Factory(storageProvider, stationRepositoryProvider);
  }

  public static GetPublishListUseCase newInstance(PreferenceStorage storage,
      StationRepository stationRepository) {
    return new GetPublishListUseCase(storage, stationRepository);
  }

  @Override
  public GetPublishListUseCase get() {
    // Each call resolves both providers anew and builds a separate use case.
    return newInstance(storageProvider.get(), stationRepositoryProvider.get());
  }
}
