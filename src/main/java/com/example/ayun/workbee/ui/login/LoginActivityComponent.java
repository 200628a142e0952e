/*
 * Declares the single method that injects a LoginActivity's dependencies.
 */
package com.example.ayun.workbee.ui.login;

public interface LoginActivityComponent {
    void injectActivity(LoginActivity activity);
}
