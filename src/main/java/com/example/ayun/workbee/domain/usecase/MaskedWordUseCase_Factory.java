/*
 * Builds MaskedWordUseCase objects for Dagger by calling the use case constructor directly with a
 * MaskedWordDownloadRepository, a WordFilter and a LiveRoomDataRepository. The three providers are
 * stored unresolved and read only in get(), in the order the constructor expects. Unlike the
 * LiveRoomDomainModule factory for the same type, this path does not go through the module and
 * applies no null check.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository;
import com.example.ayun.workbee.domain.repository.MaskedWordDownloadRepository;

import dagger.internal.Factory;

import wordfilter.WordFilter;

public final class MaskedWordUseCase_Factory implements Factory<MaskedWordUseCase> {
  private final Provider<MaskedWordDownloadRepository> maskedWordRepositoryProvider;

  private final Provider<WordFilter> wordFilterProvider;

  private final Provider<LiveRoomDataRepository> liveRoomDataRepositoryProvider;

  public MaskedWordUseCase_Factory(
      Provider<MaskedWordDownloadRepository> maskedWordRepositoryProvider,
      Provider<WordFilter> wordFilterProvider,
      Provider<LiveRoomDataRepository> liveRoomDataRepositoryProvider) {
    this.maskedWordRepositoryProvider = maskedWordRepositoryProvider;
    this.wordFilterProvider = wordFilterProvider;
    this.liveRoomDataRepositoryProvider = liveRoomDataRepositoryProvider;
  }

  public static MaskedWordUseCase_Factory create(
      Provider<MaskedWordDownloadRepository> maskedWordRepositoryProvider,
      Provider<WordFilter> wordFilterProvider,
      Provider<LiveRoomDataRepository> liveRoomDataRepositoryProvider) {
    return new MaskedWordUseCase_Factory(maskedWordRepositoryProvider, wordFilterProvider, liveRoomDataRepositoryProvider);
  }

  /**
   * Argument order here must match the constructor; the three parameter types differ, so a swapped
   * order would not type-check.
   */
  public static MaskedWordUseCase newInstance(MaskedWordDownloadRepository maskedWordRepository,
      WordFilter wordFilter, LiveRoomDataRepository liveRoomDataRepository) {
    return new MaskedWordUseCase(maskedWordRepository, wordFilter, liveRoomDataRepository);
  }

  @Override
  public MaskedWordUseCase get() {
    // Each call yields a new use case built from freshly resolved dependencies.
    return newInstance(maskedWordRepositoryProvider.get(), wordFilterProvider.get(), liveRoomDataRepositoryProvider.get());
  }
}
