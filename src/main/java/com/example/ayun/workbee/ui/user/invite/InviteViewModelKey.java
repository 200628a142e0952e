/*
 * Returns the name from InviteViewModelName after Dagger's provides null check, which never throws
 * here because that name is a constant literal.
 */
package com.example.ayun.workbee.ui.user.invite;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class InviteViewModelKey implements Factory {
    /**
     * Returns the class name, checked by Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(InviteViewModelName.getViewModelName());
    }
}
