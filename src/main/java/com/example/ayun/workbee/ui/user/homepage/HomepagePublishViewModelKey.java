package com.example.ayun.workbee.ui.user.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless; getKey follows HomepagePublishViewModelName, so changing that string changes this
 * key.
 */
public abstract class HomepagePublishViewModelKey implements Factory {
  /** Key built from the view model's class name. */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HomepagePublishViewModelName.getClassName());
  }
}
