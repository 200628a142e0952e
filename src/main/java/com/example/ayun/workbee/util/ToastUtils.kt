/*
 * Wraps the Toaster and XToast libraries for app-wide messages: init sets Toaster up with a bottom
 * position, the show overloads pass on text or string resources, and showXToast shows a custom
 * layout with a set duration over the top activity.
 */
package com.example.ayun.workbee.util

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import androidx.annotation.StringRes
import com.example.ayun.workbee.R
import com.luck.picture.lib.tools.ScreenUtils
import com.hjq.xtoast.XToast
import com.hjq.toast.Toaster

/**
 * 自定义Toast
 */
object ToastUtils {

    fun init(context: Application) {
        Toaster.init(context)
        // Toasts sit at the bottom, raised by 40dp converted to pixels.
        Toaster.setGravity(Gravity.BOTTOM, 0, ScreenUtils.dip2px(context, 40f))
    }

    /**
     * 显示文本消息文本
     */
    fun show(message: String) {

        // Empty text shows nothing.
        if (TextUtils.isEmpty(message)) {
            return
        }

        Toaster.show(message)
    }

    /**
     * 显示XToast样式
     * 跟内置Toast的区别在于，可以自定义弹窗消失时间
     * @param text 文本内容
     */
    fun showXToast(text: String) {
        //实现XToast对象
        val xToast = XToast(ActivityStackManager.getInstance().getTopActivity())
        xToast.setContentView(R.layout.layout_edit_payer)//加载布局文件
        xToast.setText(text)//设置布局文本框的内容
        xToast.setDuration(2000) //设置消失时间
        xToast.show()//显示XToast
    }

    //显示文本消息文本
    fun show(@StringRes strId: Int) {
        Toaster.show(strId)
    }

}
