/*
 * Supplies FilterOutCity objects for Dagger by delegating to LiveRoomDomainModule.INSTANCE. It
 * needs no dependencies, so create hands out one shared factory from the nested holder class, and
 * every get() asks the module again.
 */
package com.example.ayun.workbee.domain.usecase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory implements Factory<FilterOutCity> {
  @Override
  public FilterOutCity get() {
    return provideFilterOutCityUseCase();
  }

  public static LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Preconditions.checkNotNull throws if the module method returns null.
   */
  public static FilterOutCity provideFilterOutCityUseCase() {
    return Preconditions.checkNotNull(LiveRoomDomainModule.INSTANCE.provideFilterOutCityUseCase());
  }

  public static final class InstanceHolder {
    private static final LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory INSTANCE = new LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory();

    public static LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
