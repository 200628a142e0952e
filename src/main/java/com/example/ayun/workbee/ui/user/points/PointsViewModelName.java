/*
 * Supplies the points view model's fully qualified class name as a fixed string.
 */
package com.example.ayun.workbee.ui.user.points;

public abstract class PointsViewModelName {
    public static String getViewModelName() {
        return "com.example.ayun.workbee.ui.user.points.PointsViewModel";
    }
}
