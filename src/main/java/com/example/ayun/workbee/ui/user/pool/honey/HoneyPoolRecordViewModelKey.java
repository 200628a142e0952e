/*
 * Returns the name from HoneyPoolRecordViewModelName after Dagger's provides null check, which
 * never throws because the name is a constant literal.
 */
package com.example.ayun.workbee.ui.user.pool.honey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HoneyPoolRecordViewModelKey implements Factory {
    /**
     * Returns the class name, checked by Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(HoneyPoolRecordViewModelName.getViewModelName());
    }
}
