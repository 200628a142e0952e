/*
 * Produces PermissionRepository objects for Dagger from two providers, one for an Android Context
 * and one for PreferenceStorage. The constructor only stores both providers, and get() resolves
 * them in declaration order and passes the results to newInstance, which calls the repository
 * constructor.
 */
package com.example.ayun.workbee.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import com.example.ayun.workbee.data.local.PreferenceStorage;

import dagger.internal.Factory;

public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public PermissionRepository_Factory(Provider<Context> contextProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  public static PermissionRepository_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new PermissionRepository_Factory(contextProvider, storageProvider);
  }

  public static PermissionRepository newInstance(Context context, PreferenceStorage storage) {
    return new PermissionRepository(context, storage);
  }

  @Override
  public PermissionRepository get() {
    // Context is resolved before storage, matching newInstance's parameter order; a new repository
    // is built on every call.
    return newInstance(contextProvider.get(), storageProvider.get());
  }
}
