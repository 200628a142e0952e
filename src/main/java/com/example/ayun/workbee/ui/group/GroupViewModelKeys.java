package com.example.ayun.workbee.ui.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GroupViewModelKeys implements Factory {

    /**
     * Returns the view model's class name, checked to be non-null.
     */
    public static String getViewModelKey() {
        // Must keep returning exactly the string from GroupViewModelNames to match.
        return Preconditions.checkNotNullFromProvides(
                GroupViewModelNames.getClassName());
    }
}
