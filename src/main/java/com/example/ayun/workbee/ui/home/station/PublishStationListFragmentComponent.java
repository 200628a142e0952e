package com.example.ayun.workbee.ui.home.station;

// Members injector for PublishStationListFragment, implemented by the generated component.
public interface PublishStationListFragmentComponent {
  /**
   * This is called at most once per fragment, from Hilt_PublishStationListFragment.inject.
   */
  void injectPublishStationListFragment(PublishStationListFragment publishStationListFragment);
}
