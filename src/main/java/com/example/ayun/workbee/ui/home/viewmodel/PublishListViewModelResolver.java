/*
 * Returns the PublishListViewModel class name from PublishListViewModelName after Dagger's
 * provides check, which throws NullPointerException on a null value.
 */
package com.example.ayun.workbee.ui.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PublishListViewModelResolver implements Factory {
    
    public static String resolvePublishListViewModel() {
      return Preconditions.checkNotNullFromProvides(PublishListViewModelName.getPublishListViewModelName());
  }
}
