/*
 * Declares the single method that injects members into a MyInviteUserActivity.
 */
package com.example.ayun.workbee.ui.user.homepage;

public interface MyInviteUserInjector {
    void injectMyInviteUser(MyInviteUserActivity myInviteUserActivity);
}
