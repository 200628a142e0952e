/*
 * Supplies a RegisterImListener to Dagger by fetching a PreferenceStorage from one provider and
 * passing it to UserDomainModule.INSTANCE.provideRegisterImListenerUseCase, repeating the lookup
 * on every get().
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserDomainModule_ProvideRegisterImListenerUseCaseFactory implements Factory {
  private final Provider storageProvider;

  public UserDomainModule_ProvideRegisterImListenerUseCaseFactory(
      Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public RegisterImListener get() {
    return provideRegisterImListenerUseCase((PreferenceStorage) storageProvider.get());
  }

  public static UserDomainModule_ProvideRegisterImListenerUseCaseFactory create(
      Provider storageProvider) {
    return new UserDomainModule_ProvideRegisterImListenerUseCaseFactory(storageProvider);
  }

  public static RegisterImListener provideRegisterImListenerUseCase(PreferenceStorage storage) {
    // A null result from the module is rejected by checkNotNullFromProvides instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.provideRegisterImListenerUseCase(storage));
  }
}
