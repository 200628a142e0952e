package com.example.ayun.workbee.ui.group;

public abstract class GroupQrCodeViewModelKeys implements y4.e_2 {

    /**
     * Returns the view model's class name, checked to be non-null.
     */
    public static String getViewModelKey() {
        // Must keep returning exactly the string from GroupQrCodeViewModelNames to match.
        return (String) y4.d_2.d(
                GroupQrCodeViewModelNames.getClassName());
    }
}
