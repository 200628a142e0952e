package com.example.ayun.workbee.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.example.ayun.workbee.App

/**
 * One styled piece of a SpannableBuilder: its text, where it starts, and its spans, one of each
 * kind (a later call of the same kind replaces the earlier one).
 */
class StylefulText(var text: String, action: StylefulText.() -> Unit) : LinkedHashMap<String, Any>() {

    var start = 0

    val end: Int
        get() = start + text.length

    init {
        action()
    }

    fun textColor(@ColorInt color: Int) {
        put("color", ForegroundColorSpan(color))
    }

    fun bold() {
        put("style", StyleSpan(Typeface.BOLD))
    }

    fun normal() {
        put("style", StyleSpan(Typeface.NORMAL))
    }

    fun underline() {
        put("underline", UnderlineSpan())
    }

    fun absoluteSize(px: Int) {
        put("size", AbsoluteSizeSpan(px))
    }

    /**
     * Taps on the text run onClick; the text keeps its own color (the TextView needs
     * LinkMovementMethod).
     */
    fun click(onClick: () -> Unit) {
        put("click", object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
            }
        })
    }

    /**
     * Draws the drawable in place of the text.
     */
    fun imageSpan(@DrawableRes drawableId: Int) {
        put("image", ImageSpan(App.instance, drawableId))
    }
}
