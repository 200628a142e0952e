/*
 * Declares the single method that injects members into a HoneyPoolActivity.
 */
package com.example.ayun.workbee.ui.user.pool.honey;

public interface HoneyPoolActivityInjector {
    void injectHoneyPoolActivity(HoneyPoolActivity honeyPoolActivity);
}
