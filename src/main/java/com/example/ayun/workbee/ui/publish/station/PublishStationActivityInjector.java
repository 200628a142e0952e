/*
 * Injection entry point that Hilt_PublishStationActivity casts its generated component to.
 */
package com.example.ayun.workbee.ui.publish.station;

public interface PublishStationActivityInjector  {
  void inject(PublishStationActivity activity);
}
