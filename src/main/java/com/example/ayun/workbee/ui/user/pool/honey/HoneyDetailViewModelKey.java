package com.example.ayun.workbee.ui.user.pool.honey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HoneyDetailViewModelKey implements Factory {
    /**
     * The value from Preconditions.checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(HoneyDetailViewModelName.getViewModelName());
    }
}
