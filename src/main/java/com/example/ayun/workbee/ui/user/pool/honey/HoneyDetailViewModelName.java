/*
 * Supplies the honey detail view model's fully qualified class name as a fixed string.
 */
package com.example.ayun.workbee.ui.user.pool.honey;

public abstract class HoneyDetailViewModelName {
    public static String getViewModelName() {
        return "com.example.ayun.workbee.ui.user.pool.honey.HoneyDetailViewModel";
    }
}
