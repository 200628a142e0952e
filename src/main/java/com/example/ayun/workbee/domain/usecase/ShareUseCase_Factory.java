/*
 * Supplies ShareUseCase objects for Dagger: get() resolves the stored ShareRepository provider,
 * and newInstance passes that repository to the use case constructor.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.ShareRepository;

import dagger.internal.Factory;

public final class ShareUseCase_Factory implements Factory<ShareUseCase> {
  private final Provider<ShareRepository> shareRepositoryProvider;

  public ShareUseCase_Factory(Provider<ShareRepository> shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  public static ShareUseCase_Factory create(Provider<ShareRepository> shareRepositoryProvider) {
    return new ShareUseCase_Factory(shareRepositoryProvider);
  }

  public static ShareUseCase newInstance(ShareRepository shareRepository) {
    return new ShareUseCase(shareRepository);
  }

  @Override
  public ShareUseCase get() {
    // A new ShareUseCase is built on every call; the provider decides whether the repository
    // underneath is shared.
    return newInstance(shareRepositoryProvider.get());
  }
}
