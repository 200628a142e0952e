package com.example.ayun.workbee.ui.user.pool.withdraw;

import y4.d_2;
import y4.e_2;

public abstract class WithdrawViewModelKey implements e_2 {
    /**
     * The value from d_2.d is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) d_2.d(WithdrawViewModelName.getViewModelName());
    }
}
