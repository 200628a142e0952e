/*
 * Exposes a ConstraintLayout through getRoot; rootView is public and non-final, so getRoot returns
 * null until a caller assigns it.
 */
package com.example.ayun.workbee.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLogoutAccountBinding implements ViewBinding {

    public ConstraintLayout rootView;


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
