/*
 * Adds a fixed user-agent to each request, and an Authorization header when a token is stored. It
 * then buffers the response body to read its JSON code. A 401 code posts a login dialog to the
 * main thread and clears the stored login info. The body is rebuilt from the buffered text before
 * it is returned.
 */
package com.example.ayun.workbee.data.remote

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.widget.ToLoginDialog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class TokenInterceptor : Interceptor {
    private val preferenceStorage :PreferenceStorage
    private val context :Context

    constructor(preferenceStorage:PreferenceStorage,context:Context) {
        this.preferenceStorage = preferenceStorage
        this.context = context
    }

    private fun showDialog() {
        // The dialog work is posted to the main looper, because intercept may run on another
        // thread.
        Handler(Looper.getMainLooper()).post {
            // With no top activity, no dialog is shown and the login info is not cleared.
            val activity: Activity = ActivityStackManager.getInstance().getTopActivity() ?: return@post
            val dialog : ToLoginDialog = ToLoginDialog(activity);
            dialog.show();
            // 清除登录后的用户信息
            preferenceStorage.clearLoginInfo();

            dialog.setOnClick {
                //跳转登录
                IntentUtils.startToLogin();
            }
        }

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferenceStorage.token;
        var builder = chain.request().newBuilder();
        builder.addHeader("user-agent", "okhttp/4.9.4;361");
        // An empty token sends no Authorization header.
        if (token.isNotEmpty()) {
            builder.addHeader("Authorization", token);
        }
        var response = chain.proceed(builder.build())
        val body = response.body
        if (body != null) {
            val content = body.string()
            // Bodies that are not JSON, or that lack an integer code, throw here and are ignored.
            try {
                val code  = JSONObject(content).getInt("code")
                if(code == 401) {
                    showDialog();
                }
            } catch (e: Exception) {
            }
            // 重建 response
            val newBody = content.toResponseBody(body.contentType())
            response  = response.newBuilder().body(newBody).build()
        }

        return response
    }
}
