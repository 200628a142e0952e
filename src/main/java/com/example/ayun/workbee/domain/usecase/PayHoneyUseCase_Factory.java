/*
 * Supplies PayHoneyUseCase objects for Dagger: a stored PayRepository provider is resolved in
 * get() and handed to newInstance, which calls the use case constructor.
 */
package com.example.ayun.workbee.domain.usecase;

import javax.inject.Provider;

import com.example.ayun.workbee.domain.repository.PayRepository;

import dagger.internal.Factory;

public final class PayHoneyUseCase_Factory implements Factory<PayHoneyUseCase> {
  private final Provider<PayRepository> payRepositoryProvider;

  public PayHoneyUseCase_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  public static PayHoneyUseCase_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new PayHoneyUseCase_Factory(payRepositoryProvider);
  }

  public static PayHoneyUseCase newInstance(PayRepository payRepository) {
    return new PayHoneyUseCase(payRepository);
  }

  @Override
  public PayHoneyUseCase get() {
    // Nothing is cached here, so each call builds a new use case around whatever the provider
    // returns.
    return newInstance(payRepositoryProvider.get());
  }
}
