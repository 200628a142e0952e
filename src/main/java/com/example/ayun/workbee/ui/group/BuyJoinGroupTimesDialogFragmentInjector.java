/*
 * Declares one method, inject, taking a BuyJoinGroupTimesDialogFragment instance.
 */
package com.example.ayun.workbee.ui.group;

public interface BuyJoinGroupTimesDialogFragmentInjector {
    void inject(BuyJoinGroupTimesDialogFragment fragment);
}
