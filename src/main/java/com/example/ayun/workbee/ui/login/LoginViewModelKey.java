package com.example.ayun.workbee.ui.login;

import y4.Factory;
import y4.Preconditions;

public abstract class LoginViewModelKey implements Factory {

    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(
                LoginViewModelClass.getClassName());
    }
}
