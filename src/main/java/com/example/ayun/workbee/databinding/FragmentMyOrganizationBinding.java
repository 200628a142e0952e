/*
 * Exposes a LinearLayout through getRoot; the public, mutable rootView stays null until a caller
 * assigns it.
 */
package com.example.ayun.workbee.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyOrganizationBinding implements ViewBinding {

    public LinearLayout rootView;


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
