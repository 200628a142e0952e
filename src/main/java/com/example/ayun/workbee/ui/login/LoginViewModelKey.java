/*
 * Returns the login view model's class name as a key, after passing it through Dagger's not-null
 * check for provided values.
 */
package com.example.ayun.workbee.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginViewModelKey implements Factory {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                LoginViewModelClass.getClassName());
    }
}
