/*
 * Exposes the NewRecommendViewModel class name from NewRecommendViewModelNames through Dagger's
 * provides null check, failing here on null.
 */
package com.example.ayun.workbee.ui.recommend.videmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewRecommendViewModelBinding implements Factory {
  public static String getClassName() {
    // Returns the name from NewRecommendViewModelNames, passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewRecommendViewModelNames.getClassName());
  }
}
