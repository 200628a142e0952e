package com.example.ayun.workbee.ui.location;

import y4.Factory;
import y4.Preconditions;

public abstract class LocationViewModelKey implements Factory {

    public static String getViewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(
                LocationViewModelClass.getClassName()
        );
    }

}
