/*
 * Declares the single method that injects a LoginPhoneFragment's dependencies.
 */
package com.example.ayun.workbee.ui.login;

public interface LoginPhoneFragmentComponent {
    void injectFragment(LoginPhoneFragment fragment);
}
