/*
 * Builds the account logout screen. The route gets a Hilt view model, observes its logout result
 * LiveData and passes that result, along with the view model's logout function, to a stateless
 * screen composable. The screen shows a web page in a WebView and two buttons. The confirm button
 * opens a dialog whose click calls logout, and the cancel button navigates up. While the result is
 * loading, a progress dialog is shown. On success, the route shows a toast and restarts
 * MainActivity in a fresh task.
 */
package com.example.ayun.workbee.ui.user.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.ComposeCommonDialog
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.ProgressDialog
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Composable
fun LogoutAccountRoute(
    navigator: DestinationsNavigator
) {
    val viewModel = hiltViewModel<LogoutAccountViewModel>()
    val result by viewModel.logoutResult.observeAsState()
    val context = LocalContext.current
    // Keyed on the observed result, so the effect runs again each time a new value arrives; null
    // and non-success values do nothing.
    LaunchedEffect(key1 = result) {
        if (result?.status == Status.SUCCESS) {
            toast("成功注销账号")
            // NEW_TASK is needed when the context is not an activity, and CLEAR_TASK discards the
            // existing back stack so back navigation cannot return to this screen.
            val main = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ContextCompat.startActivity(context, main, null)
        }
    }
    // Passing the bound function reference keeps the screen independent of the view model, which
    // lets the preview supply a no-op.
    LogoutAccountScreen(navigator, result, viewModel::logout)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LogoutAccountScreen(
    navigator: DestinationsNavigator,
    resource: OldResource<*>?,
    logout: () -> Unit
) {
    // Remembered across recompositions and handed to the dialog as its state, so the confirm
    // button and the dialog read the same flag.
    val dialog = remember { mutableStateOf(false) }
    if (dialog.value) {
        ComposeCommonDialog(state = dialog, title = "确定注销账号?", onClick = { logout() })
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MyToolBar(title = "注销账号")
            // The factory runs only when the view is first created, so the page loads once rather
            // than on every recomposition; weight(1f) gives it the height left over by the toolbar
            // and buttons.
            AndroidView(
                modifier = Modifier.fillMaxWidth().weight(1f),
                factory = {
                    WebView(it).apply {
                        // Setting a WebViewClient keeps link navigation inside this WebView
                        // instead of handing it to an external browser.
                        webViewClient = WebViewClient()
                        webChromeClient = WebChromeClient()
                        settings.javaScriptEnabled = true
                        loadUrl("https://wap.example/page.html?page_id=3")
                    }
                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            BeeButton(text = "确认注销", onClick = { dialog.value = true })
            Spacer(modifier = Modifier.height(20.dp))
            BeeButton(
                text = "取消",
                onClick = { navigator.navigateUp() },
                colors = ButtonDefaults.buttonColors(backgroundColor = BeeTheme.colors.lightBackground)
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Shown only while the status is LOADING; a null resource shows nothing.
        if (resource?.status == Status.LOADING) {
            ProgressDialog(title = "正在注销")
        }
    }
}

@Composable
@Preview(showBackground = true)
fun LogoutAccountScreenPreview() {
    // Uses a loading resource so the preview renders the progress dialog.
    LogoutAccountScreen(
        navigator = EmptyDestinationsNavigator,
        resource = OldResource.loading<Any>(),
        logout = {}
    )
}
