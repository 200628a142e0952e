package com.example.ayun.workbee.ui.user.pool.withdraw;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WithdrawViewModelKey implements Factory {
    /**
     * The value from Preconditions.checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(WithdrawViewModelName.getViewModelName());
    }
}
