package com.example.ayun.workbee.ui.publish;

/**
 * Injects the members of {@link PosterSelectStreetActivity}.
 */
public interface PosterSelectStreetActivityInjector {
  /**
   * Called once per instance from the matching base class's inject().
   */
  void injectPosterSelectStreetActivity(PosterSelectStreetActivity posterSelectStreetActivity);
}
