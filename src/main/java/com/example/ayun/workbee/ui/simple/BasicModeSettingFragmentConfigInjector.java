/*
 * Sets a fragment's configRepository field by direct assignment, which requires that field to be
 * visible within this package.
 */
package com.example.ayun.workbee.ui.simple;

import com.example.ayun.workbee.domain.repository.ConfigRepository;

public abstract class BasicModeSettingFragmentConfigInjector {
  public static void injectConfigRepository(BasicModeSettingFragment fragment,
      ConfigRepository configRepository) {
    fragment.configRepository = configRepository;
  }
}
