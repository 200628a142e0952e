/*
 * Draws two check boxes for sex, coded 1 and 2, and each is checked only when userInfo.sex equals
 * its code, so a null userInfo or any other value leaves both unchecked.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.composable.MyCheckBox
import com.example.ayun.workbee.data.remote.UserInfo

@Composable
internal fun SexItemContent(userInfo: UserInfo?, onEditSex: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.Top) {
        // A click only reports the code, and the box shows as checked once the caller updates
        // userInfo.
        MyCheckBox(userInfo?.sex == 1, "男", onClick = { onEditSex(1) })
        Spacer(Modifier.width(8.dp))
        MyCheckBox(userInfo?.sex == 2, "女", onClick = { onEditSex(2) })
    }
}
