/*
 * Declares the single method that injects members into an InviteActivity.
 */
package com.example.ayun.workbee.ui.user.invite;

public interface InviteActivityInjector {
    void injectInviteActivity(InviteActivity inviteActivity);
}
