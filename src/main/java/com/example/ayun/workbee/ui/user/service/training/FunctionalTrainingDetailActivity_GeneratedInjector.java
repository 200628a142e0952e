/*
 * Declares the one method that fills a FunctionalTrainingDetailActivity's fields.
 */
package com.example.ayun.workbee.ui.user.service.training;

public interface FunctionalTrainingDetailActivity_GeneratedInjector {
  void injectFunctionalTrainingDetailActivity(FunctionalTrainingDetailActivity functionalTrainingDetailActivity);
}
