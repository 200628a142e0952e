package com.example.ayun.workbee.ui.user.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless; getKey follows MyPublishViewModelName, so changing that string changes this key.
 */
public abstract class MyPublishViewModelKey implements Factory {
  /** Key built from the view model's class name. */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MyPublishViewModelName.getClassName());
  }
}
