/*
 * Supplies the ViewModel key for CompanyInfoViewModel, which is its fully qualified class name,
 * and fails the check if that name is null.
 */
package com.example.ayun.workbee.ui.user.about;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CompanyInfoViewModelKeys implements Factory {
  public static String getViewModelKey() {
    // Returns the class name, checked by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CompanyInfoViewModelClassName.getCompanyInfoViewModelClassName());
  }
}
