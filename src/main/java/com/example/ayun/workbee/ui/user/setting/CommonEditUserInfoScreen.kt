/*
 * Shows a full-screen form for editing one text value: a toolbar titled from the title argument, a
 * single-line input, and a finish button held at the bottom. The typed text lives in local
 * saveable state seeded from initValue. It reaches the caller only through onSaveClick, which is
 * skipped when the text is empty.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.util.toast

@Composable
fun CommonEditUserInfoScreen(
    title: String,
    initValue: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    onSaveClick: (save: String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // rememberSaveable keeps the typed text across recomposition and configuration changes, so
        // initValue only seeds it the first time; a null initValue starts the field as "".
        var save by rememberSaveable { mutableStateOf(initValue ?: "") }
        MyToolBar(title = "设置$title")
        CommonTextFiled(
            value = save,
            onValueChange = { save = it },
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "请输入$title",
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
            maxLines = 1,
            maxLength = 10
        )
        // The weighted spacer takes all leftover height in the Column, pushing the button down to
        // just above the 30.dp gap.
        Spacer(modifier = Modifier.weight(1f))
        BeeButton(text = "完成", onClick = {
            if (save.isEmpty()) {
                toast("${title}不可为空")
                return@BeeButton
            }
            onSaveClick(save)
        })
        Spacer(modifier = Modifier.height(30.dp))
    }
}
