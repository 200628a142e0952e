/*
 * Injection entry point that Hilt_ScanCodeActivity casts its generated component to.
 */
package com.example.ayun.workbee.ui.scan;

public interface ScanCodeActivityInjector  {
  void inject(ScanCodeActivity activity);
}
