/*
 * Writes the given ConfigRepository into a CompanyAddressActivity's configRepository field; the
 * value is assigned as passed, without a null check.
 */
package com.example.ayun.workbee.ui.user.about;

import com.example.ayun.workbee.domain.repository.ConfigRepository;

public abstract class CompanyAddressActivityMembersInjector {
  public static void injectConfigRepository(CompanyAddressActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
