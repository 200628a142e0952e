/*
 * Verification-code input row: a text field with a countdown button pinned to its right end.
 * Tapping the button first checks that the mobile number is 11 characters long. If it is not, a
 * toast is shown and nothing else happens; if it is, onClick runs and a 60-second countdown
 * starts, disabling the button and showing the seconds left. The countdown timer sits in a
 * file-level variable, created once by the button's LaunchedEffect and cancelled when the
 * lifecycle stops.
 */
package com.example.ayun.workbee.compose.composable

import android.os.CountDownTimer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.util.toast

/**
 * Shared countdown holder: assigned in CountDownTimerButton's LaunchedEffect, started on a
 * successful click and cancelled on stop; while it is still null, the safe calls skip start and
 * cancel.
 */
private var timer: CountDownTimer? = null

/**
 * 验证码输入框
 * @param value 输入框的值
 * @param onValueChange 回调
 * @param onClick 获取验证码按钮点击回调
 */
@Composable
fun ComposeVerifyCodeEditText(
    modifier: Modifier = Modifier,
    value: String,
    mobile: String,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        CommonTextFiled(
            value = value,
            onValueChange = onValueChange,
            placeholder = "验证码",
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
            maxLength = 11,
        )
        // The button's onClick returns whether the countdown should start.
        CountDownTimerButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp),
            onClick = {
                if (mobile.length != 11) {
                    toast("请输入正确的手机号")
                    // Returning false keeps the button idle, so no countdown begins for a bad
                    // number.
                    false
                } else {
                    onClick()
                    true
                }
            }
        )
    }
}

/**
 * 获取验证码按钮
 */
@Composable
private fun CountDownTimerButton(
    modifier: Modifier = Modifier,
    onClick: () -> Boolean
) {
    // Seconds remaining, where 0 means idle; rememberSaveable keeps the value across recreation.
    var time by rememberSaveable {
        mutableStateOf(0)
    }
    // Keyed on Unit, so the 60-second, 1-second-tick timer is built once each time the button
    // enters composition.
    LaunchedEffect(key1 = Unit, block = {
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onFinish() {
                time = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59_400 ms shows as 59.
                time = (millisUntilFinished / 1_000).toInt()
            }
        }
    })
    // When the lifecycle stops, the countdown is cancelled and reset so the button is usable
    // again.
    LifecycleEffect(onStop = {
        timer?.cancel()
        time = 0
    })
    // Enabled only while time is 0, so a tap during the countdown cannot restart it.
    Button(
        onClick = {
            if (onClick()) timer?.start()
        },
        modifier = modifier
            .width(96.dp)
            .height(32.dp),
        enabled = time == 0,
        shape = RoundedCornerShape(16.dp),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        Text(
            text = if (time != 0) "${time}s后重试" else "获取验证码",
            style = BeeTheme.typography.buttonText.copy(fontSize = 13.sp)
        )
    }
}

@Preview
@Composable
private fun VerifyCodeEditTextPreview() {
    // The mobile value is empty here, so tapping the button in the preview would take the toast
    // branch.
    ComposeVerifyCodeEditText(
        value = "",
        mobile = "",
        onValueChange = {},
        onClick = {}
    )
}
