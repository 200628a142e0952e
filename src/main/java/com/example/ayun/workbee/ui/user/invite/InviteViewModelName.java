/*
 * Supplies the invite view model's fully qualified class name as a fixed string.
 */
package com.example.ayun.workbee.ui.user.invite;

public abstract class InviteViewModelName {
    public static String getViewModelName() {
        return "com.example.ayun.workbee.ui.user.invite.InviteViewModel";
    }
}
