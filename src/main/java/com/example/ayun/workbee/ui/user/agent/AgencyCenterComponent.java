/*
 * Declares the member-injection method that supplies an AgencyCenterActivity's dependencies.
 */
package com.example.ayun.workbee.ui.user.agent;

public interface AgencyCenterComponent {
  void inject(AgencyCenterActivity activity);
}
