package com.example.ayun.workbee.ui.live.user;

import y4.Factory;
import y4.Preconditions;

public abstract class UserCardViewModelKey implements Factory {

    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(
                UserCardViewModelClass.getClassName());
    }

}
