package com.example.ayun.workbee.ui.user.pool.honey;

public abstract class HoneyPoolViewModelKey implements y4.e_2 {
    /**
     * The value from d_2.d is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) y4.d_2.d(HoneyPoolViewModelName.getViewModelName());
    }
}
