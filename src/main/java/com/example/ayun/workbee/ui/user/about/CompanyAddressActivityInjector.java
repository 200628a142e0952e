package com.example.ayun.workbee.ui.user.about;

/**
 * Hilt_CompanyAddressActivity casts generatedComponent() to this type, so the component must
 * implement it.
 */
public interface CompanyAddressActivityInjector {
  /**
   * Injects the injectable members of {@link CompanyAddressActivity}.
   */
  void injectCompanyAddressActivity(CompanyAddressActivity activity);
}
