/*
 * Holds the fully qualified name of the location view model class.
 */
package com.example.ayun.workbee.ui.location;

public abstract class LocationViewModelClass {

    public static String getClassName() {
        return "com.example.ayun.workbee.ui.location.LocationViewModel";
    }
}
