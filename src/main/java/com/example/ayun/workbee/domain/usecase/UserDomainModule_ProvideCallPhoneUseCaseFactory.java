/*
 * Supplies a CallPhoneUseCase to Dagger by pulling a recommend, a user and a pay repository from
 * three providers and handing them to UserDomainModule.INSTANCE.provideCallPhoneUseCase. Instances
 * come from the static create method, and get() looks all three providers up again on each call.
 * The static provideCallPhoneUseCase lets a caller that already holds the repositories skip the
 * providers.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.PayRepository;
import com.example.ayun.workbee.domain.repository.RecommendRepository;
import com.example.ayun.workbee.domain.repository.UserRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserDomainModule_ProvideCallPhoneUseCaseFactory implements Factory {
  private final Provider recommendRepositoryProvider;

  private final Provider userRepositoryProvider;

  private final Provider payRepositoryProvider;

  public UserDomainModule_ProvideCallPhoneUseCaseFactory(
      Provider recommendRepositoryProvider,
      Provider userRepositoryProvider,
      Provider payRepositoryProvider) {
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public CallPhoneUseCase get() {
    // Each raw provider result is cast to its repository type, so a provider that yields a
    // different type fails here with a ClassCastException.
    return provideCallPhoneUseCase((RecommendRepository) recommendRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (PayRepository) payRepositoryProvider.get());
  }

  public static UserDomainModule_ProvideCallPhoneUseCaseFactory create(
      Provider recommendRepositoryProvider,
      Provider userRepositoryProvider,
      Provider payRepositoryProvider) {
    return new UserDomainModule_ProvideCallPhoneUseCaseFactory(recommendRepositoryProvider, userRepositoryProvider, payRepositoryProvider);
  }

  public static CallPhoneUseCase provideCallPhoneUseCase(RecommendRepository recommendRepository,
      UserRepository userRepository, PayRepository payRepository) {
    // checkNotNullFromProvides throws if the module returns null, so a null use case never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.provideCallPhoneUseCase(recommendRepository, userRepository, payRepository));
  }
}
