/*
 * Declares the single method that injects a UserCardBottomDialog's dependencies.
 */
package com.example.ayun.workbee.ui.live.user;

public interface UserCardBottomDialogComponent {
    void injectDialog(UserCardBottomDialog dialog);

}
