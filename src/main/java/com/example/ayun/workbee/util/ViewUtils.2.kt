package com.example.ayun.workbee.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R

/**
 * 将dp转为px
 */
fun Int.getDp() =
    (this * App.instance.resources.displayMetrics.density + 0.5F).toInt()

/**
 * 获取颜色
 */
fun getColor(@ColorRes colorId: Int) = ContextCompat.getColor(App.instance, colorId)

/**
 * 获取导航栏的高度
 */
fun getNavBarHeight(context: Context): Int = context.resources.run {
    val resourceId = getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the resource is missing, and the height is then reported as 0.
    if (resourceId != 0) {
        getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * 获取状态栏的高度
 */
fun getStatusBarHeight(context: Context): Int = context.resources.run {
    val resourceId = getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId != 0) {
        getDimensionPixelSize(resourceId)
    } else 0
}

fun dip2px(dpValue: Float): Int {
    val scale: Float = App.instance.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
    // 0.5 = 28px.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Pixel - Px 像素
 * Dots Per Inch - DPI 每英寸上的像素点数
 * Density Independent Pixel - DP，即设备独立像素，不同设备有不同的显示效果
 * Scale Independent Pixel - SP 比例独立的像素，解决字体大小问题，不会随着系统的字体设置的大小而变化
 */
fun Int.toPx() = dip2px(this.toFloat())

fun ImageView.loadWithGlide(
    url: Any?,
    placeHolder: Int? = R.drawable.football_main_default_loading,
    isCenterCrop: Boolean = true,
    error: Int? = null
) {
    Glide.with(context).load(url)
        .apply {
            placeHolder?.let { placeholder(it) }
            error?.let { error(it) }
        }
        .centerCrop()
        .into(this)
}

fun findActivity(context: Context): Activity? {
    var current = context
    // Walks the baseContext chain until it finds an Activity. An application context or a context
    // that is not a ContextWrapper yields null.
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}

/**
 * 防止重复点击，默认事件间隔 1200ms
 */
fun View.blockingClickListener(debounceTime: Long = 1200L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // lastClickTime starts at 0, so the first click passes. The timestamp is taken after
            // action runs, so a slow action pushes the window further out.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * 给文本框的显示内容的提示图标设置大小
 */
fun TextView.setDrawablesBounds(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun toast(text: String) {
    ToastUtils.show(text)
}

fun toast(@StringRes stringId: Int) {
    ToastUtils.show(stringId)
}

fun DialogFragment.backgroundTransparentWithAnim() {
    // Must run once the dialog exists, or !! throws.
    val dialog = dialog!!
    val window = dialog.window
    // A ColorDrawable with no color is transparent, replacing the default window background.
    window?.setBackgroundDrawable(ColorDrawable())
    window!!.run {
        val layoutParams = attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setWindowAnimations(R.style.animate_dialog_alpha)
        // The attributes are assigned back so the window applies the new gravity and width.
        attributes = layoutParams
    }

}

fun Dialog.backgroundTransparentWithAnim() {
    val window = window!!
    window.run {
        setBackgroundDrawable(ColorDrawable())
        val layoutParams = attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setWindowAnimations(R.style.animate_dialog_alpha)
        attributes = layoutParams
    }

}

fun EditText.value(): String = text.toString().trim()
