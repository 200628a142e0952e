/*
 * Declares one method, inject, taking a GroupDeleteMemberFragment instance.
 */
package com.example.ayun.workbee.ui.group;

public interface GroupDeleteMemberFragmentInjector {
    void inject(GroupDeleteMemberFragment fragment);
}
