package com.example.ayun.workbee.ui.user.homepage;

/**
 * The value from d_2.d is cast to String; any other type throws ClassCastException.
 */
public abstract class HomepageViewModelSupport implements y4.e_2 {
    public static String getViewModelKey() {
        return (String) y4.d_2.d(MyApplyViewModelName.getClassName());
    }
}
