/*
 * Shows a URL in a WebView below a MyToolBar title, themed by BeeTheme. Callers launch it through
 * start, which stores the title and URL as intent extras under keys that onCreate reads back.
 * onCreate builds a Compose column and embeds the WebView through AndroidView, loading the URL
 * when the view is created.
 */
package com.example.ayun.workbee.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * A web page under a title bar: the agreements, the privacy policy and the guides.
 */
class WebViewActivity : ComponentActivity() {

    companion object {
        /**
         * The keys are private, so start and onCreate are the only writer and reader and must use
         * the same constants.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
            // No intent flags are added; the activity is launched from whatever Context is passed.
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string rather than null, so the title and URL passed
        // into setContent are never null.
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        setContent {
            BeeTheme {
                // statusBarsPadding keeps the toolbar below the system status bar rather than
                // under it.
                Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                    MyToolBar(title = title)
                    // weight(1f) gives the page the height under the title bar.
                    AndroidView(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        factory = {
                            WebView(it).apply {
                                // Links open in this view rather than in a browser.
                                webViewClient = WebViewClient()
                                webChromeClient = WebChromeClient()
                                // Lets scripts on the loaded page run; the SuppressLint on
                                // onCreate covers this setting.
                                settings.javaScriptEnabled = true
                                // factory runs when the view is first created, not on each
                                // recomposition, so the page is not reloaded when the column
                                // recomposes.
                                loadUrl(url)
                            }
                        }
                    )
                }
            }
        }
    }
}
