package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.ApiService;

import dagger.internal.Factory;

/**
 * Builds MessageRepository from an ApiService. create only stores the provider, get asks it on
 * each call, and newInstance bypasses it.
 */
public final class MessageRepository_Factory implements Factory {
  private final Provider apiServiceProvider;

  public MessageRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageRepository get() {
    // A provider yielding anything other than ApiService fails at this cast with
    // ClassCastException.
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static MessageRepository_Factory create(Provider apiServiceProvider) {
    return new MessageRepository_Factory(apiServiceProvider);
  }

  public static MessageRepository newInstance(ApiService apiService) {
    return new MessageRepository(apiService);
  }
}
