/*
 * Returns a fixed string, the fully qualified MyEarningsViewModel class name, used as a key.
 */
package com.example.ayun.workbee.ui.user.agent.earnings;

public abstract class MyEarningsViewModelName {
  public static String getViewModelName() {
    return "com.example.ayun.workbee.ui.user.agent.earnings.MyEarningsViewModel";
  }
}
