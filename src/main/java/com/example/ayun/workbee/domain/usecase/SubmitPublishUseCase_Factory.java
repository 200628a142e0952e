/*
 * Creates SubmitPublishUseCase objects for Dagger with a StationRepository as the only dependency.
 * The provider passed to create is stored and resolved each time get() runs, and then newInstance
 * calls the use case constructor.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.StationRepository;

import dagger.internal.Factory;

public final class SubmitPublishUseCase_Factory implements Factory<SubmitPublishUseCase> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public SubmitPublishUseCase_Factory(Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  public static SubmitPublishUseCase_Factory create(Provider<StationRepository> stationRepositoryProvider) {
    return new SubmitPublishUseCase_Factory(stationRepositoryProvider);
  }

  public static SubmitPublishUseCase newInstance(StationRepository stationRepository) {
    return new SubmitPublishUseCase(stationRepository);
  }

  @Override
  public SubmitPublishUseCase get() {
    // The repository is requested from the provider at call time, not when the factory is built.
    return newInstance(stationRepositoryProvider.get());
  }
}
