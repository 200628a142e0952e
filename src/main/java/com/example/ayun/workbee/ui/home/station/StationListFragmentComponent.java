package com.example.ayun.workbee.ui.home.station;

// Members injector for StationListFragment, implemented by the generated component.
public interface StationListFragmentComponent {
  /**
   * This is called at most once per fragment, from Hilt_StationListFragment.inject.
   */
  void injectStationListFragment(StationListFragment stationListFragment);
}
