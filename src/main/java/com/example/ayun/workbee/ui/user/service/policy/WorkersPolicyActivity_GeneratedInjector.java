/*
 * Declares the one method that fills a WorkersPolicyActivity's fields.
 */
package com.example.ayun.workbee.ui.user.service.policy;

public interface WorkersPolicyActivity_GeneratedInjector {
  void injectWorkersPolicyActivity(WorkersPolicyActivity workersPolicyActivity);
}
