/*
 * Supplies the fully qualified FunctionalTrainingViewModel class name as a plain string.
 */
package com.example.ayun.workbee.ui.user.service.training;

public abstract class FunctionalTrainingViewModelClassName {
  public static String getClassName() {
    return "com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingViewModel";
  }
}
