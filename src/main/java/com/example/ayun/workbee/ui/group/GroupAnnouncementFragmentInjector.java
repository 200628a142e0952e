/*
 * Declares one method, inject, taking a GroupAnnouncementFragment instance.
 */
package com.example.ayun.workbee.ui.group;

public interface GroupAnnouncementFragmentInjector {
    void inject(GroupAnnouncementFragment fragment);
}
