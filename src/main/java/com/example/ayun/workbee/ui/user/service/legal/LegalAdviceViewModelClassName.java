/*
 * Supplies the fully qualified LegalAdviceViewModel class name as a plain string.
 */
package com.example.ayun.workbee.ui.user.service.legal;

public abstract class LegalAdviceViewModelClassName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.user.service.legal.LegalAdviceViewModel";
  }
}
