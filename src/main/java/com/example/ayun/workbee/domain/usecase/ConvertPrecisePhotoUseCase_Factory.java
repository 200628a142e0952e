/*
 * Builds ConvertPrecisePhotoUseCase objects for Dagger. Its only dependency is a UserRepository,
 * whose provider is stored at construction and resolved on each get() before newInstance calls the
 * use case constructor.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.UserRepository;

import dagger.internal.Factory;

public final class ConvertPrecisePhotoUseCase_Factory implements Factory<ConvertPrecisePhotoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ConvertPrecisePhotoUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ConvertPrecisePhotoUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ConvertPrecisePhotoUseCase_Factory(userRepositoryProvider);
  }

  public static ConvertPrecisePhotoUseCase newInstance(UserRepository userRepository) {
    return new ConvertPrecisePhotoUseCase(userRepository);
  }

  @Override
  public ConvertPrecisePhotoUseCase get() {
    // Because the repository provider is read here, a UserRepository is obtained each time a use
    // case is requested.
    return newInstance(userRepositoryProvider.get());
  }
}
