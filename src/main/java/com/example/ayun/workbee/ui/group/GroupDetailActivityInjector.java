/*
 * Hilt_GroupDetailActivity casts its generated component to this type to inject itself.
 */
package com.example.ayun.workbee.ui.group;

public interface GroupDetailActivityInjector {
    void inject(GroupDetailActivity activity);
}
