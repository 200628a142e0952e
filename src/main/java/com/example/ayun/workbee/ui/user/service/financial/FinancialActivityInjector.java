/*
 * Declares the single call that injects dependencies into a FinancialActivity.
 */
package com.example.ayun.workbee.ui.user.service.financial;

public interface FinancialActivityInjector {
  void injectFinancialActivity(FinancialActivity financialActivity);
}
