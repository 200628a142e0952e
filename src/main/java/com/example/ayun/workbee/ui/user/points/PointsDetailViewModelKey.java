/*
 * Returns the name from PointsDetailViewModelName after Dagger's provides null check, which cannot
 * throw here because the name is a constant literal.
 */
package com.example.ayun.workbee.ui.user.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PointsDetailViewModelKey implements Factory {
    /**
     * Returns the class name, checked by Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PointsDetailViewModelName.getViewModelName());
    }
}
