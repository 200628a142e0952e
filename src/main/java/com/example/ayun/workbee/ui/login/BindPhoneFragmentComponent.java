/*
 * Declares the single method that injects a BindPhoneFragment's dependencies.
 */
package com.example.ayun.workbee.ui.login;

public interface BindPhoneFragmentComponent {
    void injectFragment(BindPhoneFragment fragment);
}
