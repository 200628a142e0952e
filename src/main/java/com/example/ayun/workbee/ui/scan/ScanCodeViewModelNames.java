/*
 * Holds the fully qualified ScanCodeViewModel class name as a fixed string.
 */
package com.example.ayun.workbee.ui.scan;

public abstract class ScanCodeViewModelNames {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.scan.ScanCodeViewModel";
  }
}
