/*
 * Hilt_GroupFragment casts its generated component to this type and calls inject.
 */
package com.example.ayun.workbee.ui.group;

public interface GroupFragmentInjector {
    void inject(GroupFragment fragment);
}
