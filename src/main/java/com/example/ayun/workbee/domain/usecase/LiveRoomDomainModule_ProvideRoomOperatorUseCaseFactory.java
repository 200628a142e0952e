/*
 * Produces RoomOperatorUseCase objects for Dagger through LiveRoomDomainModule.INSTANCE. The
 * factory keeps a LiveRoomDataRepository provider, and each get() resolves it and passes the
 * repository to the static provideRoomOperatorUseCase. That method returns the module's result
 * after a null check.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LiveRoomDomainModule_ProvideRoomOperatorUseCaseFactory implements Factory<RoomOperatorUseCase> {
  private final Provider<LiveRoomDataRepository> repositoryProvider;

  public LiveRoomDomainModule_ProvideRoomOperatorUseCaseFactory(
      Provider<LiveRoomDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoomOperatorUseCase get() {
    return provideRoomOperatorUseCase(repositoryProvider.get());
  }

  public static LiveRoomDomainModule_ProvideRoomOperatorUseCaseFactory create(
      Provider<LiveRoomDataRepository> repositoryProvider) {
    return new LiveRoomDomainModule_ProvideRoomOperatorUseCaseFactory(repositoryProvider);
  }

  /**
   * Static so callers that already have a repository can obtain the use case without constructing
   * a factory.
   */
  public static RoomOperatorUseCase provideRoomOperatorUseCase(
      LiveRoomDataRepository repository) {
    return Preconditions.checkNotNull(LiveRoomDomainModule.INSTANCE.provideRoomOperatorUseCase(repository));
  }
}
