package com.example.ayun.workbee.domain.usecase;

import c5.a_2;

import com.example.ayun.workbee.data.local.PreferenceStorage;

import y4.d_2;
import y4.e_2;

/**
 * Builds a RegisterImListener from one PreferenceStorage provider, asking the provider again on
 * every get().
 */
public final class UserDomainModule_ProvideRegisterImListenerUseCaseFactory implements e_2 {
  private final a_2 storageProvider;

  public UserDomainModule_ProvideRegisterImListenerUseCaseFactory(
      a_2 storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public RegisterImListener get() {
    // A provider yielding anything but PreferenceStorage fails here with ClassCastException.
    return provideRegisterImListenerUseCase((PreferenceStorage) storageProvider.get());
  }

  public static UserDomainModule_ProvideRegisterImListenerUseCaseFactory create(
      a_2 storageProvider) {
    return new UserDomainModule_ProvideRegisterImListenerUseCaseFactory(storageProvider);
  }

  public static RegisterImListener provideRegisterImListenerUseCase(PreferenceStorage storage) {
    return (RegisterImListener) d_2.d(UserDomainModule.INSTANCE.provideRegisterImListenerUseCase(storage));
  }
}
