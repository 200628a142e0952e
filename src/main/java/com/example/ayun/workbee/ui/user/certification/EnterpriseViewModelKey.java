/*
 * Supplies the enterprise view model name as a key, and Preconditions throws if that name is null.
 */
package com.example.ayun.workbee.ui.user.certification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EnterpriseViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EnterpriseViewModelName.getViewModelName());
  }
}
