/*
 * Declares the one method that fills a WorkersMallActivity's fields.
 */
package com.example.ayun.workbee.ui.user.service.mall;

public interface WorkersMallActivity_GeneratedInjector {
  void injectWorkersMallActivity(WorkersMallActivity workersMallActivity);
}
