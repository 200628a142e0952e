/*
 * Declares one method, inject, taking an AllGroupMemberFragment instance.
 */
package com.example.ayun.workbee.ui.group;

public interface AllGroupMemberFragmentInjector {
    void inject(AllGroupMemberFragment fragment);
}
