package com.example.ayun.workbee.domain.repository;

import c5.a_2;

import com.example.ayun.workbee.data.remote.LiveRoomService;

import y4.e_2;

/**
 * Each get builds a new AgentRepository; the provider is read every time, not cached.
 */
public final class AgentRepository_Factory implements e_2 {
  private final a_2 roomServiceProvider;

  public AgentRepository_Factory(a_2 roomServiceProvider) {
    this.roomServiceProvider = roomServiceProvider;
  }

  @Override
  public AgentRepository get() {
    return newInstance((LiveRoomService) roomServiceProvider.get());
  }

  public static AgentRepository_Factory create(a_2 roomServiceProvider) {
    return new AgentRepository_Factory(roomServiceProvider);
  }

  /**
   * Skips the provider, for callers that already hold a LiveRoomService.
   */
  public static AgentRepository newInstance(LiveRoomService roomService) {
    return new AgentRepository(roomService);
  }
}
