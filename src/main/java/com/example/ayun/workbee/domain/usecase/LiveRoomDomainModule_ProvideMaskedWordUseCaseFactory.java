/*
 * Supplies MaskedWordUseCase objects for Dagger by delegating to a method on
 * LiveRoomDomainModule.INSTANCE rather than calling a constructor. The factory holds providers for
 * a MaskedWordDownloadRepository, a WordFilter and a LiveRoomDataRepository. get() resolves all
 * three in that order and passes them to the static provideMaskedWordUseCase, which also serves
 * callers that already hold the values.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository;
import com.example.ayun.workbee.domain.repository.MaskedWordDownloadRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import wordfilter.WordFilter;

public final class LiveRoomDomainModule_ProvideMaskedWordUseCaseFactory implements Factory<MaskedWordUseCase> {
  private final Provider<MaskedWordDownloadRepository> publicMaskedWordRepositoryProvider;

  private final Provider<WordFilter> wordFilterProvider;

  private final Provider<LiveRoomDataRepository> liveRoomDataRepositoryProvider;

  public LiveRoomDomainModule_ProvideMaskedWordUseCaseFactory(
      Provider<MaskedWordDownloadRepository> publicMaskedWordRepositoryProvider,
      Provider<WordFilter> wordFilterProvider,
      Provider<LiveRoomDataRepository> liveRoomDataRepositoryProvider) {
    this.publicMaskedWordRepositoryProvider = publicMaskedWordRepositoryProvider;
    this.wordFilterProvider = wordFilterProvider;
    this.liveRoomDataRepositoryProvider = liveRoomDataRepositoryProvider;
  }

  @Override
  public MaskedWordUseCase get() {
    // All three providers are resolved on every call, so the module method receives whatever each
    // provider's scoping yields.
    return provideMaskedWordUseCase(publicMaskedWordRepositoryProvider.get(), wordFilterProvider.get(), liveRoomDataRepositoryProvider.get());
  }

  public static LiveRoomDomainModule_ProvideMaskedWordUseCaseFactory create(
      Provider<MaskedWordDownloadRepository> publicMaskedWordRepositoryProvider,
      Provider<WordFilter> wordFilterProvider,
      Provider<LiveRoomDataRepository> liveRoomDataRepositoryProvider) {
    return new LiveRoomDomainModule_ProvideMaskedWordUseCaseFactory(publicMaskedWordRepositoryProvider, wordFilterProvider, liveRoomDataRepositoryProvider);
  }

  /**
   * The same MaskedWordUseCase type is also built by MaskedWordUseCase_Factory through its
   * constructor; here the module method decides how the instance is created and what it receives.
   */
  public static MaskedWordUseCase provideMaskedWordUseCase(
      MaskedWordDownloadRepository publicMaskedWordRepository, WordFilter wordFilter,
      LiveRoomDataRepository liveRoomDataRepository) {
    // The module's result passes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(LiveRoomDomainModule.INSTANCE.provideMaskedWordUseCase(publicMaskedWordRepository, wordFilter, liveRoomDataRepository));
  }
}
