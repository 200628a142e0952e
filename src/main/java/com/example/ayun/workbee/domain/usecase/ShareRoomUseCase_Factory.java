/*
 * Builds ShareRoomUseCase objects for Dagger from an Android Context, resolving the stored Context
 * provider on each get() and passing it to newInstance, which calls the constructor.
 */
package com.example.ayun.workbee.domain.usecase;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareRoomUseCase_Factory implements Factory<ShareRoomUseCase> {
  private final Provider<Context> contextProvider;

  public ShareRoomUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ShareRoomUseCase_Factory create(Provider<Context> contextProvider) {
    return new ShareRoomUseCase_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the use case without a provider.
   */
  public static ShareRoomUseCase newInstance(Context context) {
    return new ShareRoomUseCase(context);
  }

  @Override
  public ShareRoomUseCase get() {
    return newInstance(contextProvider.get());
  }
}
