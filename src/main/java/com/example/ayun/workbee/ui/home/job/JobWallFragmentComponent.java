package com.example.ayun.workbee.ui.home.job;

// Members injector for JobWallFragment, implemented by the generated component.
public interface JobWallFragmentComponent {
  /**
   * This is called at most once per instance, from Hilt_JobWallFragment.inject.
   */
  void injectJobWallFragment(JobWallFragment jobWallFragment);
}
