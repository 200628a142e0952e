package com.example.ayun.workbee.ui.user.invite;

import y4.d_2;
import y4.e_2;

public abstract class InviteViewModelKey implements e_2 {
    /**
     * The value from d_2.d is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) d_2.d(InviteViewModelName.getViewModelName());
    }
}
