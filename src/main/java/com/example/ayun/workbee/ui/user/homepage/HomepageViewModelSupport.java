/*
 * Passes the string from MyApplyViewModelName.getClassName through Dagger's provides null check,
 * which throws NullPointerException if that string is null.
 */
package com.example.ayun.workbee.ui.user.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the class name, checked by Preconditions.checkNotNullFromProvides.
 */
public abstract class HomepageViewModelSupport implements Factory {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MyApplyViewModelName.getClassName());
    }
}
