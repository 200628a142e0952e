/*
 * Entry point that Hilt_InformationListActivity.inject calls on its activity component to fill the
 * activity's fields.
 */
package com.example.ayun.workbee.ui.information;

public interface InformationListActivityComponent {
    void injectInformationListActivity(InformationListActivity activity);
}
