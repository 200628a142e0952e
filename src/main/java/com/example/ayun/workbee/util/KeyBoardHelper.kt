/*
 * Reports whether the soft keyboard is open, and how tall it is, for the window of an activity or
 * a fragment. It does this by watching global layout passes on the window's content view. The
 * constructor takes its window and context from whichever owner is non-null, checking the activity
 * first, and observes that owner's lifecycle. It then installs a layout listener that measures the
 * keyboard and calls the callback only when the height changes. The height is how far the decor
 * view's bottom lies below the visible display frame, minus a baseline saved while that gap is no
 * larger than the system bars. On the owner's destroy event the stored listener is removed.
 */
package com.example.ayun.workbee.util

import android.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private const val TAG_ON_GLOBAL_LAYOUT_LISTENER = -8

/**
 * 键盘帮助类
 * Activity页面或者Fragment页面软键盘高度输出
 */
class KeyBoardHelper constructor(
    activity: AppCompatActivity? = null,
    fragment: Fragment? = null,
    private val onSoftInputChanged: (Boolean, Int) -> Unit,
) : DefaultLifecycleObserver {

    private lateinit var window: Window
    private lateinit var context: Context
    /**
     * Baseline gap remembered while the keyboard counts as hidden. For example, with a decor
     * bottom of 2340 and a visible bottom of 2214, the delta is 126; if the bars total 206, the
     * baseline becomes 126 and the result is 0. When the keyboard opens and the visible bottom
     * drops to 1300, the delta is 1040 and the result is 1040 - 126 = 914.
     */
    private var sDecorViewDelta = 0
    /**
     * Kept so that onDestroy removes exactly the listener this instance added.
     */
    private var globalLayoutListener: OnGlobalLayoutListener? = null

    /**
     * One of activity or fragment must be non-null; otherwise window is never assigned and reading
     * the lateinit property throws.
     */
    init {
        if (activity != null) {
            activity.lifecycle.addObserver(this)
            window = activity.window
            context = activity.applicationContext
        } else if (fragment != null) {
            // viewLifecycleOwner is only available while the fragment has a view, so a fragment
            // helper must be built after the view exists, and its onDestroy follows the view
            // rather than the fragment.
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            window = fragment.requireActivity().window
            context = fragment.requireContext().applicationContext
        }
        registerSoftInputChangedListener(window, object : OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // Visibility is measured again at callback time rather than derived from height,
                // so it reads the same layout state.
                this@KeyBoardHelper.onSoftInputChanged(isSoftInputVisible(), height)
            }

        })
    }


    /**
     * 获取当前界面顶部的状态栏和底部的导航栏高度到顶部或底部的距离
     */
    private fun getDecorViewInvisibleHeight(window: Window): Int {
        val decorView = window.decorView
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: ${decorView.bottom - outRect.bottom}")
        // 获取到底部距离
        val delta: Int = Math.abs(decorView.bottom - outRect.bottom)
        // A gap no bigger than the navigation and status bars is treated as "no keyboard": it
        // updates the baseline and reports 0.
        if (delta <= getNavBarHeight(context) + getStatusBarHeight()) {
            sDecorViewDelta = delta
            return 0
        }
        // 输出键盘的高度
        return delta - sDecorViewDelta
    }

    private fun getStatusBarHeight(): Int {
        val resources: Resources = context.resources
        // The system status bar dimension is looked up by name in the android package; if it is
        // not found, getDimensionPixelSize throws.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 给软件盘注册个监听事件
     * @param window 目标页面的Window
     * @param listener 键盘软键盘变化的监听
     */
    private fun registerSoftInputChangedListener(
        window: Window,
        listener: OnSoftInputChangedListener,
    ) {
        // 如果已设置FLAG_LAYOUT_NO_LIMITS，先清除
        val flags: Int = window.attributes.flags
        // The flag is cleared on the window itself, so this changes layout for the whole page, not
        // just for this helper.
        if (flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val contentView = window.findViewById(R.id.content) as FrameLayout
        // 当前键盘高度
        val decorViewInvisibleHeightPre =
            intArrayOf(getDecorViewInvisibleHeight(window))
        val onGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val height: Int = getDecorViewInvisibleHeight(window)
                // Layout passes that leave the height unchanged are ignored, so the callback fires
                // only on open, close or resize.
                if (decorViewInvisibleHeightPre[0] != height) {
                    listener.onSoftInputChanged(height)
                    decorViewInvisibleHeightPre[0] = height
                }
            }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // The tag holds only the last listener registered on this content view, so each helper
        // also keeps its own listener and unregisters that one.
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener)
        globalLayoutListener = onGlobalLayoutListener
    }

    /**
     * Removes only the listener held in globalLayoutListener, which is the one this instance
     * registered.
     */
    private fun unregisterSoftInputChangedListener(window: Window) {
        // 如果已设置FLAG_LAYOUT_NO_LIMITS，先清除
        val flags: Int = window.attributes.flags
        if (flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val contentView = window.findViewById(R.id.content) as FrameLayout
        val tag: Any? = globalLayoutListener
        if (tag is OnGlobalLayoutListener) {
            val viewTreeObserver: ViewTreeObserver = contentView.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(tag as OnGlobalLayoutListener)
        }
    }

    interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int)
    }

    /**
     * Each call recomputes the gap and may update the baseline as a side effect.
     */
    fun isSoftInputVisible(): Boolean {
        return getDecorViewInvisibleHeight(window) > 0
    }

    /**
     * 清空页面使用完毕的键盘监听
     */
    override fun onDestroy(owner: LifecycleOwner) {
        unregisterSoftInputChangedListener(window)
    }
}
