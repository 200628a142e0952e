/*
 * Returns the user card view model's class name as a key, after passing it through Dagger's
 * not-null check for provided values.
 */
package com.example.ayun.workbee.ui.live.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserCardViewModelKey implements Factory {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                UserCardViewModelClass.getClassName());
    }

}
