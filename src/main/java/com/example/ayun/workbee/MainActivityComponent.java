/*
 * Declares inject(MainActivity), the interface Hilt_MainActivity.inject casts its component to.
 */
package com.example.ayun.workbee;

public interface MainActivityComponent {
    void inject(MainActivity activity);
}
