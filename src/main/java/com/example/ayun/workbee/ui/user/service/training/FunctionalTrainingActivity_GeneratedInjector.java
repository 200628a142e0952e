/*
 * Declares the one method that fills a FunctionalTrainingActivity's fields.
 */
package com.example.ayun.workbee.ui.user.service.training;

public interface FunctionalTrainingActivity_GeneratedInjector {
  void injectFunctionalTrainingActivity(FunctionalTrainingActivity functionalTrainingActivity);
}
