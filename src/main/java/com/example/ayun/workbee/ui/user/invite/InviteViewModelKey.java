package com.example.ayun.workbee.ui.user.invite;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class InviteViewModelKey implements Factory {
    /**
     * The value from Preconditions.checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(InviteViewModelName.getViewModelName());
    }
}
