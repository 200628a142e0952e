/*
 * Supplies the withdraw view model's fully qualified class name as a fixed string.
 */
package com.example.ayun.workbee.ui.user.pool.withdraw;

public abstract class WithdrawViewModelName {
    public static String getViewModelName() {
        return "com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawViewModel";
    }
}
