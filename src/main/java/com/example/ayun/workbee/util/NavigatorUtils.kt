/*
 * Gates navigation on login state. When App.isLogin() is false, each entry point shows a
 * ToLoginDialog on the top activity, and clicking it starts login. The requested navigation is
 * dropped, not deferred. The two navigate overloads cover Compose destination directions and
 * Activity classes, and needCheckLogin = false skips the check.
 */
package com.example.ayun.workbee.util

import android.content.Context
import android.content.Intent
import com.example.ayun.workbee.App
import com.example.ayun.workbee.widget.ToLoginDialog
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

object NavigatorUtils {

    /**
     * Returns true once the dialog is shown, so callers can stop. False means the user is logged
     * in and may proceed.
     */
    fun isShowLoginDialog(): Boolean{
        if(App.isLogin()){
            return false
        }else{
            val context = ActivityStackManager.getInstance().topActivity
            // The !! throws if no activity is tracked as the top one.
            ToLoginDialog(context!!)
                .setOnClick {
                    IntentUtils.startToLogin()
                }
                .show()
            return true
        }
    }

    fun navigate(
        navigator: DestinationsNavigator,
        direction: Direction,
        needCheckLogin: Boolean = true
    ){
        if(needCheckLogin){
            if(App.isLogin()){
                navigator.navigate(direction = direction)
            }else{
                val context = ActivityStackManager.getInstance().topActivity
                ToLoginDialog(context!!)
                    .setOnClick {
                        IntentUtils.startToLogin()
                    }
                    .show()
            }
        }else{
            navigator.navigate(direction = direction)
        }
    }

    fun navigate(
        context: Context,
        cls:Class<out Any>,
        needCheckLogin: Boolean = true
    ){
        val intent = Intent(context, cls)
        if(needCheckLogin){
            if(App.isLogin()){
                context.startActivity(intent)
            }else{
                // This shadows the context parameter. The dialog uses the top activity, while the
                // intent above was built with the passed context.
                val context = ActivityStackManager.getInstance().topActivity
                ToLoginDialog(context!!)
                    .setOnClick {
                        IntentUtils.startToLogin()
                    }
                    .show()
            }
        }else{
            context.startActivity(intent)
        }
    }

}
