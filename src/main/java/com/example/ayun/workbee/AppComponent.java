/*
 * Declares the inject(App) call that Hilt_App.hiltInternalInject makes on its component.
 */
package com.example.ayun.workbee;

public interface AppComponent {
    void inject(App app);
}
