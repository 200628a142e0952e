/*
 * Returns the InformationListViewModel class name from InformationListViewModelName after Dagger's
 * provides check, which throws NullPointerException on a null value.
 */
package com.example.ayun.workbee.ui.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InformationListViewModelResolver implements Factory {
    
    public static String resolveInformationListViewModel() {
      return Preconditions.checkNotNullFromProvides(InformationListViewModelName.getInformationListViewModelName());
  }
}
