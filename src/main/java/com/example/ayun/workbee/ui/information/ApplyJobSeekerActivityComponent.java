/*
 * Entry point that Hilt_ApplyInformationForJobSeekerActivity.inject calls on its activity
 * component to fill the activity's fields.
 */
package com.example.ayun.workbee.ui.information;

public interface ApplyJobSeekerActivityComponent {

    void injectApplyJobSeekerActivity(ApplyInformationForJobSeekerActivity activity);
}
