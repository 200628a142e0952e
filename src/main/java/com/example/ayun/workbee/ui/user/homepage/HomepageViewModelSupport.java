package com.example.ayun.workbee.ui.user.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The value from Preconditions.checkNotNullFromProvides is cast to String; any other type throws ClassCastException.
 */
public abstract class HomepageViewModelSupport implements Factory {
    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(MyApplyViewModelName.getClassName());
    }
}
