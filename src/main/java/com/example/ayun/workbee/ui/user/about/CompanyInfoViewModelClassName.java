package com.example.ayun.workbee.ui.user.about;

public abstract class CompanyInfoViewModelClassName {
  public static String getCompanyInfoViewModelClassName() {
    // CompanyInfoViewModelKeys passes this fully qualified name to Preconditions.checkNotNullFromProvides to build its key.
    return "com.example.ayun.workbee.ui.user.about.CompanyInfoViewModel";
  }
}
