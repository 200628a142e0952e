/*
 * Declares the single method that injects a LoginFragment's dependencies.
 */
package com.example.ayun.workbee.ui.login;

public interface LoginFragmentComponent {
    void injectFragment(LoginFragment fragment);
}
