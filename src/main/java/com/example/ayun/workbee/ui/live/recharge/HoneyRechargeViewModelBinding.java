package com.example.ayun.workbee.ui.live.recharge;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of HoneyRechargeViewModel.
 */
public abstract class HoneyRechargeViewModelBinding implements Factory {

  /**
   * Returns the key string, checked by Preconditions.checkNotNullFromProvides.
   */
  public static String viewModelClassName() {
    return Preconditions.checkNotNullFromProvides(HoneyRechargeViewModelKey.viewModelClassName());
  }
}
