package com.example.ayun.workbee.domain.usecase;

import c5.a_2;

import com.example.ayun.workbee.domain.repository.PayRepository;
import com.example.ayun.workbee.domain.repository.RecommendRepository;
import com.example.ayun.workbee.domain.repository.UserRepository;

import y4.d_2;
import y4.e_2;

/**
 * Builds a CallPhoneUseCase from three repository providers; each get() asks every provider again
 * and builds a new use case through UserDomainModule.
 */
public final class UserDomainModule_ProvideCallPhoneUseCaseFactory implements e_2 {
  private final a_2 recommendRepositoryProvider;

  private final a_2 userRepositoryProvider;

  private final a_2 payRepositoryProvider;

  public UserDomainModule_ProvideCallPhoneUseCaseFactory(
      a_2 recommendRepositoryProvider,
      a_2 userRepositoryProvider,
      a_2 payRepositoryProvider) {
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public CallPhoneUseCase get() {
    // A provider yielding another type fails here with ClassCastException; the argument order must
    // stay recommend, user, pay to match provideCallPhoneUseCase.
    return provideCallPhoneUseCase((RecommendRepository) recommendRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (PayRepository) payRepositoryProvider.get());
  }

  public static UserDomainModule_ProvideCallPhoneUseCaseFactory create(
      a_2 recommendRepositoryProvider,
      a_2 userRepositoryProvider,
      a_2 payRepositoryProvider) {
    return new UserDomainModule_ProvideCallPhoneUseCaseFactory(recommendRepositoryProvider, userRepositoryProvider, payRepositoryProvider);
  }

  public static CallPhoneUseCase provideCallPhoneUseCase(RecommendRepository recommendRepository,
      UserRepository userRepository, PayRepository payRepository) {
    return (CallPhoneUseCase) d_2.d(UserDomainModule.INSTANCE.provideCallPhoneUseCase(recommendRepository, userRepository, payRepository));
  }
}
