/*
 * Entry point that Hilt_InformationDetailActivity.inject calls on its activity component to fill
 * the activity's fields.
 */
package com.example.ayun.workbee.ui.information;

public interface InformationDetailActivityComponent {
    void injectInformationDetailActivity(InformationDetailActivity activity);
}
