/*
 * Sets an activity's configRepository by direct assignment; any value, null included, overwrites
 * what the field held.
 */
package com.example.ayun.workbee.ui.simple;

import com.example.ayun.workbee.domain.repository.ConfigRepository;

public abstract class BasicModelKnowActivityConfigInjector {
  public static void injectConfigRepository(BasicModelKnowActivity activity,
      ConfigRepository configRepository) {
    activity.configRepository = configRepository;
  }
}
