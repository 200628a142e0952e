package com.example.ayun.workbee.ui.user.points;

public abstract class PointsViewModelKey implements y4.e_2 {
    /**
     * The value from d_2.d is cast to String; any other type throws ClassCastException.
     */
    public static String getViewModelKey() {
        return (String) y4.d_2.d(PointsViewModelName.getViewModelName());
    }
}
