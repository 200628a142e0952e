/*
 * Supplies the honey pool record view model's fully qualified class name as a fixed string.
 */
package com.example.ayun.workbee.ui.user.pool.honey;

public abstract class HoneyPoolRecordViewModelName {
    public static String getViewModelName() {
        return "com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRecordViewModel";
    }
}
