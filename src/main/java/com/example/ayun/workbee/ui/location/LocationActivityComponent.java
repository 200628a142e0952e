/*
 * Declares the single method that injects a LocationActivity's dependencies.
 */
package com.example.ayun.workbee.ui.location;

public interface LocationActivityComponent {
    void injectActivity(LocationActivity activity);
}
