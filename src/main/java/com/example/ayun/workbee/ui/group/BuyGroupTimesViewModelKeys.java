package com.example.ayun.workbee.ui.group;

public abstract class BuyGroupTimesViewModelKeys implements y4.e_2 {

    /**
     * Returns the view model's class name, checked to be non-null.
     */
    public static String getViewModelKey() {
        // Must keep returning exactly the string from BuyGroupTimesViewModelNames to match.
        return (String) y4.d_2.d(
                BuyGroupTimesViewModelNames.getClassName());
    }
}
