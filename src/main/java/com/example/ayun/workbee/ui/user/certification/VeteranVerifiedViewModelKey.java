/*
 * Supplies the veteran verified view model name as a key, and Preconditions throws if that name is
 * null.
 */
package com.example.ayun.workbee.ui.user.certification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VeteranVerifiedViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(VeteranVerifiedViewModelName.getViewModelName());
  }
}
