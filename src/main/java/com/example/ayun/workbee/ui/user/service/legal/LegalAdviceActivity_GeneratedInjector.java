/*
 * Declares the one method that fills a LegalAdviceActivity's fields.
 */
package com.example.ayun.workbee.ui.user.service.legal;

public interface LegalAdviceActivity_GeneratedInjector {
  void injectLegalAdviceActivity(LegalAdviceActivity legalAdviceActivity);
}
