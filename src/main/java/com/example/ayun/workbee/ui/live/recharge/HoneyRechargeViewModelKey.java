/*
 * Holds one constant string, which HoneyRechargeViewModelBinding passes through a null check as
 * its key.
 */
package com.example.ayun.workbee.ui.live.recharge;

/**
 * Key naming the ViewModel class com.example.ayun.workbee.ui.live.recharge.HoneyRechargeViewModel
 */
public abstract class HoneyRechargeViewModelKey {
  
  public static String viewModelClassName() {
    return "com.example.ayun.workbee.ui.live.recharge.HoneyRechargeViewModel";
  }
}
