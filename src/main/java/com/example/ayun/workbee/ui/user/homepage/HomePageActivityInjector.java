/*
 * Contract through which the component injects members into HomePageActivity instances.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface HomePageActivityInjector {
  void injectHomePageActivity(HomePageActivity homePageActivity);
}
