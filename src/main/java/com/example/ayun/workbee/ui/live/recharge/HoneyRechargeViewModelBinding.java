package com.example.ayun.workbee.ui.live.recharge;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of HoneyRechargeViewModel.
 */
public abstract class HoneyRechargeViewModelBinding implements Factory {

  /**
   * The cast requires Preconditions.checkNotNullFromProvides to return the key string as a String.
   */
  public static String viewModelClassName() {
    return (String) Preconditions.checkNotNullFromProvides(HoneyRechargeViewModelKey.viewModelClassName());
  }
}
