/*
 * Declares the one method that fills a WorkersHelpActivity's fields.
 */
package com.example.ayun.workbee.ui.user.service.help;

public interface WorkersHelpActivity_GeneratedInjector {
  void injectWorkersHelpActivity(WorkersHelpActivity workersHelpActivity);
}
