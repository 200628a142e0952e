/*
 * Declares the member-injection entry point Dagger uses for SplashActivity.
 */
package com.example.ayun.workbee.ui;

public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity splashActivity);
}
