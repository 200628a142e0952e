/*
 * Holds a ConstraintLayout in a public, assignable field and returns whatever it holds from
 * getRoot.
 */
package com.example.ayun.workbee.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveRoomPreviewBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
