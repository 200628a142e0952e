/*
 * Builds OrganizationRepository objects for Dagger's object graph: get() asks the stored
 * ApiService provider for a value and passes it to newInstance, which calls the constructor, so
 * each get() call yields a new repository.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

public final class OrganizationRepository_Factory implements Factory<OrganizationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public OrganizationRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static OrganizationRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OrganizationRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an ApiService and need no provider.
   */
  public static OrganizationRepository newInstance(ApiService apiService) {
    return new OrganizationRepository(apiService);
  }

  @Override
  public OrganizationRepository get() {
    return newInstance(apiServiceProvider.get());
  }
}
