/*
 * Builds AgentRepository from a LiveRoomService. create only stores the provider, get asks that
 * provider on every call, and newInstance skips the provider entirely.
 */
package com.example.ayun.workbee.domain.repository;

import javax.inject.Provider;

import com.example.ayun.workbee.data.remote.LiveRoomService;

import dagger.internal.Factory;

public final class AgentRepository_Factory implements Factory {
  private final Provider roomServiceProvider;

  public AgentRepository_Factory(Provider roomServiceProvider) {
    this.roomServiceProvider = roomServiceProvider;
  }

  @Override
  public AgentRepository get() {
    // The raw Provider result is cast, so a provider yielding another type fails here with
    // ClassCastException.
    return newInstance((LiveRoomService) roomServiceProvider.get());
  }

  public static AgentRepository_Factory create(Provider roomServiceProvider) {
    return new AgentRepository_Factory(roomServiceProvider);
  }

  public static AgentRepository newInstance(LiveRoomService roomService) {
    return new AgentRepository(roomService);
  }
}
