package com.example.ayun.workbee.ui.home.station;

// Members injector for StationListActivity, implemented by the generated component.
public interface StationListActivityComponent {
  /**
   * This is called at most once per activity, from Hilt_StationListActivity.inject.
   */
  void injectStationListActivity(StationListActivity stationListActivity);
}
