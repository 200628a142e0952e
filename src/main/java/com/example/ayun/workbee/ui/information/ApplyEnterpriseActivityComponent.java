/*
 * Entry point that Hilt_ApplyInformationForEnterpriseActivity.inject calls on its activity
 * component to fill the activity's fields.
 */
package com.example.ayun.workbee.ui.information;

public interface ApplyEnterpriseActivityComponent {
    void injectApplyEnterpriseActivity(ApplyInformationForEnterpriseActivity enterpriseActivity);
}
