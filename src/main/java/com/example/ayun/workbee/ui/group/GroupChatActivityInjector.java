/*
 * Declares one method, inject, taking a GroupChatActivity instance.
 */
package com.example.ayun.workbee.ui.group;

public interface GroupChatActivityInjector {
    void inject(GroupChatActivity activity);
}
