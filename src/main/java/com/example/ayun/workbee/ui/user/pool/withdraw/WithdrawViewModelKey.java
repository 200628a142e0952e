/*
 * Returns the name from WithdrawViewModelName after Dagger's provides null check, which never
 * throws here because that name is a constant literal.
 */
package com.example.ayun.workbee.ui.user.pool.withdraw;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WithdrawViewModelKey implements Factory {
    /**
     * Returns the class name, checked by Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(WithdrawViewModelName.getViewModelName());
    }
}
