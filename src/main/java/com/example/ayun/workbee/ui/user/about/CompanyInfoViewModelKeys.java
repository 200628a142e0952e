package com.example.ayun.workbee.ui.user.about;

import y4.d_2;
import y4.e_2;

public abstract class CompanyInfoViewModelKeys implements e_2 {
  public static String getViewModelKey() {
    // The result of d_2.d is cast, so a non-String value throws ClassCastException.
    return (String) d_2.d(CompanyInfoViewModelClassName.getCompanyInfoViewModelClassName());
  }
}
