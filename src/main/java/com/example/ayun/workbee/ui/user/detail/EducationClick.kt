/*
 * Returns a click handler that shows the education options dialog, preset with userInfo's
 * education or null, and passes the String it confirms to onEditEducation.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.fragment.app.FragmentActivity
import com.example.ayun.workbee.data.remote.UserInfo

internal fun EducationClick(
    userInfo: UserInfo?,
    onEditEducation: (String) -> Unit,
    context: FragmentActivity
): () -> Unit {
    return {
        EducationalOptionsBottomDialog.newInstance(userInfo?.education)
            .setOnConfirmListener(onEditEducation)
            .show(context.supportFragmentManager, "")
    }
}
