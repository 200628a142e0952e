/*
 * Hands out MixedLiveStream objects for Dagger by calling LiveRoomDomainModule.INSTANCE with no
 * arguments. With no dependencies to store, create returns the single factory held in the nested
 * InstanceHolder, which is built when that holder class is first loaded. get() forwards to the
 * static provide method.
 */
package com.example.ayun.workbee.domain.usecase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory implements Factory<MixedLiveStream> {
  @Override
  public MixedLiveStream get() {
    return provideMixedLiveStreamUseCase();
  }

  public static LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from the module makes checkNotNull throw instead of returning.
   */
  public static MixedLiveStream provideMixedLiveStreamUseCase() {
    return Preconditions.checkNotNull(LiveRoomDomainModule.INSTANCE.provideMixedLiveStreamUseCase());
  }

  public static final class InstanceHolder {
    private static final LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory INSTANCE = new LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory();

    public static LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
