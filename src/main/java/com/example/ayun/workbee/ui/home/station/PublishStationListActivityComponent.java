package com.example.ayun.workbee.ui.home.station;

// Members injector for PublishStationListActivity, implemented by the generated component.
public interface PublishStationListActivityComponent {
  /**
   * This is called at most once per activity, from Hilt_PublishStationListActivity.inject.
   */
  void injectPublishStationListActivity(PublishStationListActivity publishStationListActivity);
}
