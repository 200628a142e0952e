/*
 * Declares the single method that injects a LocationSearchFragment's dependencies.
 */
package com.example.ayun.workbee.ui.search;

public interface LocationSearchFragment_GeneratedInjector {
  void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment);
}
