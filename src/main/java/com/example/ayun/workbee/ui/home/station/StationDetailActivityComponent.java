package com.example.ayun.workbee.ui.home.station;

// Members injector for StationDetailActivity, implemented by the generated component.
public interface StationDetailActivityComponent {
  /**
   * This is called at most once per activity, from Hilt_StationDetailActivity.inject.
   */
  void injectStationDetailActivity(StationDetailActivity stationDetailActivity);
}
