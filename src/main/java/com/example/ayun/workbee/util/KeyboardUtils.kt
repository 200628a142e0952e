/*
 * Hides and shows the soft keyboard through InputMethodManager and WindowInsetsControllerCompat.
 * Hiding needs the window token of a focused view. The activity overload therefore falls back to
 * an invisible EditText attached to the decor view, so a focused view always exists. showSoftInput
 * first moves focus into the given view, then asks the input method to show for whichever
 * descendant took focus.
 */
package com.example.ayun.workbee.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import focus.FocusHelper

@SuppressLint("StaticFieldLeak")
object KeyboardUtils {

    /**
     * 隐藏
     * 如果焦点在view上面 请调用此方法
     */
    fun hideKeyBoard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing is done unless an input method is active and some view in the activity has
        // focus.
        if (inputMethodManager.isActive && activity.currentFocus != null) {
            if (activity.currentFocus!!.windowToken != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard up if the user opened it explicitly.
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 隐藏键盘
     *
     * @details:硬隐藏 不管是否有焦点在输入框
     */
    fun hideSoftInput(activity: Activity) {
        var view = activity.currentFocus
        if (view == null) {
            val decor = activity.window.decorView
            // The tag lookup reuses the EditText added by an earlier call, so each decor view gets
            // at most one.
            view = decor.findViewWithTag("keyboardTagView")
            if (view == null) {
                // It is added at zero width and height, so it takes focus without being seen.
                view = EditText(activity)
                view!!.tag = "keyboardTagView"
                (decor as ViewGroup).addView(view, 0, 0)
            }
            // Focus is requested so the fallback view's token belongs to the focused window before
            // hiding.
            view.requestFocus()
        }
        hideSoftInput(view)
    }

    /**
     * 打开键盘
     */
    fun openSoftInput(window: Window, view: View? = null) {
        // Without a view, the insets controller is tied to the decor view.
        val target = view ?: window.decorView
        val controller = WindowInsetsControllerCompat(window, target)
        controller.show(WindowInsetsCompat.Type.ime())
    }

    /**
     * 显示软键盘
     *
     * @param view 需要获取焦点的View
     */
    fun showSoftInput(view: View) {
        var realView = view
        if (!realView.hasFocus()) {
            FocusHelper.requestFocus(view)
            // findFocus returns the focused view inside this subtree, so focus landing on a child
            // makes that child the target.
            val focusView = realView.findFocus()
            if (focusView != null) {
                realView = focusView
            }
        }
        val imm = realView.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(realView, 0)
    }

    /**
     * 隐藏键盘
     *
     * @param view 隐藏键盘的View
     */
    fun hideSoftInput(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
